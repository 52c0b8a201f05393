package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for android-image-cropper's CropImageView (not served): shows a bitmap, and its crop
 * frame is the largest centred part of the bitmap with the view's aspect ratio (the whole bitmap
 * before the view has a size).
 */
public class CropImageView extends AppCompatImageView {
    private Bitmap bitmap;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
    }

    /** The part of the bitmap inside the crop frame. */
    public Bitmap getCroppedImage() {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // The frame never moves here, whereas the library lets the user drag and resize it.
        if (getWidth() > 0 && getHeight() > 0) {
            if ((long) w * getHeight() > (long) h * getWidth()) {
                w = h * getWidth() / getHeight();
            } else {
                h = w * getHeight() / getWidth();
            }
        }
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
    }
}
