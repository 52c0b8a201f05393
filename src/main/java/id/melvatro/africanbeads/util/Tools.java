/*
 * Static helpers for screen effects, file names and image bytes. The writing helpers all go
 * through write and place their files relative to MainActivity.folder.
 */
package id.melvatro.africanbeads.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import id.melvatro.africanbeads.main.ImageProcessing;
import id.melvatro.africanbeads.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/** Helpers of the other version's screens. */
public class Tools {

    public static void animateHeartButton(View view) {
        // Shrinks the view to 80% over 100 ms, then the end action grows it back, 200 ms in total.
        view.animate().scaleX(0.8f).scaleY(0.8f).setDuration(100)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(100));
    }

    public static void transparentStatusBar(Activity activity) {
        // The translucent flag must be cleared for setStatusBarColor to take effect, and the
        // layout flags let content draw under the bar.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public static byte[] getBytesFromFile(File file) throws IOException {
        // Reads the whole file into memory at once.
        return Files.readAllBytes(file.toPath());
    }

    /** A file name made of the title's letters, digits and spaces. */
    public static String createName(String title) {
        // Everything except ASCII letters, digits and spaces is removed before trimming, so "Café
        // Beads #2!" becomes "Caf Beads 2". A title with none of these characters gives an empty
        // name, and no extension is added.
        return title.replaceAll("[^A-Za-z0-9 ]", "").trim();
    }

    private static File write(File dir, byte[] bytes, String name) throws IOException {
        // An existing file with that name is overwritten, and try-with-resources closes the stream
        // even when the write fails.
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /** Saves into the app's wallpaper folder, MainActivity.folder. */
    public static void saveImage(Activity activity, byte[] bytes, String name, String mimeType) throws IOException {
        write(MainActivity.folder(activity), bytes, name);
    }

    public static void shareImage(Activity activity, byte[] bytes, String name, String mimeType) throws IOException {
        // Written to the parent of the wallpaper folder, so shared copies never appear in
        // MainActivity.savedImages.
        File file = write(MainActivity.folder(activity).getParentFile(), bytes, name);
        // The authority must match a FileProvider declared as the package name plus ".provider",
        // or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        // The read grant lets the chosen app open the content URI without a storage permission of
        // its own.
        Intent share = new Intent(Intent.ACTION_SEND).setType(mimeType).putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(share, name));
    }

    /** Hands the image to another app, as main/ImageProcessing does for this version's screens. */
    public static void setWallpaperFromOtherApp(Activity activity, byte[] bytes, String name) throws IOException {
        // Written next to the shared copies, outside the saved-images folder, and
        // ImageProcessing.setAsOption builds the chooser's intent from that path.
        File file = write(MainActivity.folder(activity).getParentFile(), bytes, name);
        activity.startActivity(Intent.createChooser(new ImageProcessing().setAsOption(activity, file.getPath()), "Set image as"));
    }
}
