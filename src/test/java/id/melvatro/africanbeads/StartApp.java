/*
 * Points the app's settings address and Zedge base URL at two local servers that serve the
 * stubs/settings and stubs/zedge folders. It then asks the package manager for the launcher
 * activity and builds it. Next it advances the main looper in 500 ms steps until that activity
 * starts another, builds that one in its place, prints the visible texts and draws the decor view
 * to a PNG. Both servers are stopped at the end.
 */
package id.melvatro.africanbeads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import id.melvatro.africanbeads.config.Utils;
import id.melvatro.africanbeads.async.Zedge;
import id.melvatro.africanbeads.stubs.FileServer;
import id.melvatro.africanbeads.stubs.ZedgeServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the app under Robolectric from its launcher activity, with the
 * stand-in servers on 127.0.0.1, until the splash hands over; prints the screen reached and its
 * visible texts, and writes target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        FileServer settings = new FileServer(new File("stubs/settings"), 0);
        // Both addresses are set before the first activity is built, so nothing built later reads
        // their earlier values.
        Utils.DATA = settings.url("settings.json");
        ZedgeServer search = new ZedgeServer(new File("stubs/zedge"), 0);
        Zedge.BASE_URL = search.url("");
        // Limiting the query to this package leaves only this app's launcher entries, and get(0)
        // throws when there are none.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // setup drives the activity through create, start, post-create, resume and visible.
        Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        System.out.println("started: " + activity.getClass().getName());
        // At most 60 rounds of 500 ms looper time, which is 30 s on the app's clock. Each round is
        // followed by 50 ms of real sleep so network threads can answer, and only the first
        // activity started is followed.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                break;
            }
            Thread.sleep(50);
        }
        // Runs what the new activity posted during setup before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("on screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The qualifiers give 360×640 dp at xhdpi, twice mdpi, so the bitmap comes out at about
        // 720×1280 pixels. Native graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the directory the test runs in.
        File out = new File("target/screenshots/start.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
        settings.stop();
        search.stop();
    }

    static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped entirely.
        if (!view.isShown()) return;
        // Empty texts are skipped, and the walk is depth-first, parent before children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
