package id.melvatro.africanbeads.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import id.melvatro.africanbeads.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Draws a view into a bitmap, saves it, and hands the saved file to another app. */
public class ImageProcessing {
    private String savedImagePath;

    public Bitmap takeScreenshot(View view) {
        // The view must be laid out: a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Saves beside the downloads folder, so that the downloads list doesn't show it. */
    public void saveBitmap(Bitmap bitmap) {
        // Fixed name, so each save overwrites the previous one.
        File file = new File(MainActivity.dir.getParentFile(), "set_with.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100; JPEG keeps no alpha.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            // On an IOException, the path keeps its earlier value, or null if nothing was ever
            // saved.
            savedImagePath = file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getSavedImagePath() {
        return savedImagePath;
    }

    /** An ACTION_ATTACH_DATA intent for the file, through the FileProvider, readable by the receiver. */
    public Intent setAsOption(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        try {
            // The authority must match the FileProvider declared as the package name plus
            // ".provider".
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
            intent.setDataAndType(uri, "image/*").putExtra("mimeType", "image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (IllegalArgumentException | NullPointerException e) {
            Toast.makeText(context, R.string.toast_failed_launch_wallpaper_chooser, Toast.LENGTH_SHORT).show();
        }
        return intent;
    }
}
