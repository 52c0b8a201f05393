/*
 * Collects a source bitmap, a strength and a threading choice through chained setters. into() then
 * shrinks the bitmap to a quarter of each side, averages it along rows and then columns, and puts
 * the small result into the ImageView, which scales it back up. load must be called before into,
 * since blur reads the source directly.
 */
package id.melvatro.africanbeads.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/** Blurs a bitmap (a box blur of a scaled-down copy) into an ImageView, off the main thread when asked. */
public class BlurImage {
    private Bitmap source;
    /**
     * The default of 10 gives a box radius of 2 pixels in the quarter-size image.
     */
    private int intensity = 10;
    private boolean async;

    public static BlurImage with(Context context) {
        return new BlurImage();
    }

    public BlurImage load(Bitmap bitmap) {
        source = bitmap;
        return this;
    }

    public BlurImage intensity(int radius) {
        intensity = radius;
        return this;
    }

    public BlurImage Async(boolean async) {
        this.async = async;
        return this;
    }

    public void into(ImageView imageView) {
        if (async) {
            // The blur runs on a new thread, and post hands the bitmap back to the view's UI
            // thread, since views may only be changed there.
            new Thread(() -> {
                Bitmap blurred = blur();
                imageView.post(() -> imageView.setImageBitmap(blurred));
            }).start();
        } else {
            imageView.setImageBitmap(blur());
        }
    }

    Bitmap blur() {
        // Math.max keeps tiny sources valid, so a 3×3 bitmap becomes 1×1 rather than 0×0. A
        // 400×800 source becomes 100×200.
        int w = Math.max(1, source.getWidth() / 4), h = Math.max(1, source.getHeight() / 4);
        // copy gives a mutable ARGB_8888 bitmap, so setPixels can write the result back into it.
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        // The radius is a quarter of the intensity and at least 1: 10 gives 2, and 3 gives 1.
        int r = Math.max(1, intensity / 4);
        // The first pass treats each row as a line (step 1, stride w) and the second treats each
        // column as a line (step w, stride 1), so together they average a square box.
        pixels = pass(pass(pixels, h, w, r, 1, w), w, h, r, w, 1);
        small.setPixels(pixels, 0, w, 0, 0, w, h);
        return small;
    }

    /** One box-blur pass along lines of the given length, step and line stride. */
    private static int[] pass(int[] in, int lines, int length, int r, int step, int stride) {
        int[] out = new int[in.length];
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, green = 0, blue = 0, n = 0;
                // Near the edges the window is clipped, and n counts only the pixels read: with r
                // = 2, pixel 0 averages pixels 0 to 2, so n = 3.
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++, n++) {
                    int c = in[line * stride + k * step];
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    green += (c >> 8) & 0xff;
                    blue += c & 0xff;
                }
                // Each channel, alpha included, is averaged on its own and packed back. Integer
                // division rounds down.
                out[line * stride + i * step] = (a / n) << 24 | (red / n) << 16 | (green / n) << 8 | blue / n;
            }
        }
        return out;
    }
}
