/*
 * Runs a self-rescheduling Runnable on a main-thread Handler; each run sets the system wallpaper
 * from the next file returned by MainActivity.savedImages. The first change comes one INTERVAL
 * after a start, and destroying the service removes the pending run.
 */
package id.melvatro.africanbeads.dynamic;

import android.app.Service;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import id.melvatro.africanbeads.main.MainActivity;

import java.io.File;
import java.io.IOException;

/** While it runs, sets the wallpaper to the next saved wallpaper every INTERVAL milliseconds. */
public class DynamicService extends Service {
    /**
     * 15 minutes: 15 × 60 × 1000 = 900000 ms.
     */
    public static final long INTERVAL = 15 * 60 * 1000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Only grows while the service lives; taken modulo the current file count, it wraps, so with 3
     * files the picks go 0, 1, 2, 0.
     */
    private int next = 0;

    private final Runnable change = new Runnable() {
        @Override
        public void run() {
            File[] images = MainActivity.savedImages(DynamicService.this);
            if (images.length > 0) {
                Bitmap bitmap = BitmapFactory.decodeFile(images[next++ % images.length].getPath());
                try {
                    WallpaperManager.getInstance(DynamicService.this).setBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Rescheduled even with no files or a failed set, so the loop keeps running until it
            // is removed.
            handler.postDelayed(this, INTERVAL);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Removing first keeps a repeated start from running two loops at once.
        handler.removeCallbacks(change);
        handler.postDelayed(change, INTERVAL);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(change);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
