/*
 * Exercises the wallpaper detail, download detail, dynamic wallpaper and privacy screens under
 * Robolectric. setUp builds MainActivity and taps the first grid item, and tests then build the
 * next screen from the intent that tap started. detail() does this and waits for the image to
 * load. apply drives the set-wallpaper sheet, and wallpaper reads what the shadow WallpaperManager
 * holds for each flag. The tests share static Utils fields, the "dynamic" SharedPreferences flag
 * and the MainActivity.dir folder.
 */
package id.melvatro.africanbeads.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import id.melvatro.africanbeads.R;
import id.melvatro.africanbeads.Wait;
import id.melvatro.africanbeads.config.SharedPreference;
import id.melvatro.africanbeads.config.Utils;
import id.melvatro.africanbeads.dynamic.DynamicService;
import id.melvatro.africanbeads.model.WallpaperData;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {
    Application app;
    MainActivity main;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tap records a started intent on the shadow activity, and getNextStartedActivity
        // hands each recorded intent out once, so only one screen per test can be built from it.
        MainActivityTest.tap(main.findViewById(R.id.recWall), 0);
    }

    /**
     * Builds the detail screen from the intent started by the setUp tap, then waits until its
     * image view holds a BitmapDrawable, so callers always get a screen with a loaded image.
     */
    DetailWallpaper detail() throws Exception {
        DetailWallpaper detail = Robolectric.buildActivity(DetailWallpaper.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Wait.until(() -> detail.imgwall.getDrawable() instanceof BitmapDrawable);
        return detail;
    }

    /**
     * Opens the set sheet through laySet, checks one radio option and presses apply; the sheet is
     * taken as the latest dialog, so it must be the last one shown.
     */
    static void apply(android.app.Activity screen, int option) {
        screen.findViewById(R.id.laySet).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.<RadioGroup>findViewById(R.id.rdGrup).check(option);
        sheet.findViewById(R.id.tbApply).performClick();
    }

    /**
     * Returns the bitmap the shadow WallpaperManager holds for FLAG_SYSTEM or FLAG_LOCK, or null
     * when nothing was set for that flag.
     */
    static Bitmap wallpaper(int which) {
        return shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication())).getBitmap(which);
    }

    @Test
    public void eachSetOptionReachesWallpaperManagerAndStopsTheDynamicService() throws Exception {
        DetailWallpaper detail = detail();
        Bitmap shown = ((BitmapDrawable) detail.imgwall.getDrawable()).getBitmap();
        // Turns the dynamic flag on first, so the test can see a manual set clear it and stop
        // DynamicService.
        app.getSharedPreferences("dynamic", Context.MODE_PRIVATE).edit().putBoolean("dynamic", true).commit();
        apply(detail, R.id.rdScreen);
        // assertSame proves that the displayed bitmap object itself reaches the home screen, while
        // the home-only option leaves the lock screen unset.
        assertSame(shown, wallpaper(WallpaperManager.FLAG_SYSTEM));
        assertNull(wallpaper(WallpaperManager.FLAG_LOCK));
        assertEquals(DynamicService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(app.getSharedPreferences("dynamic", Context.MODE_PRIVATE).getBoolean("dynamic", true));
        apply(detail, R.id.rdLock);
        assertSame(shown, wallpaper(WallpaperManager.FLAG_LOCK));
        // The imgSetWall icon opens the same sheet, and the combined lock and home option is
        // checked only through its toast text.
        detail.findViewById(R.id.imgSetWall).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.<RadioGroup>findViewById(R.id.rdGrup).check(R.id.rdscreenLock);
        sheet.findViewById(R.id.tbApply).performClick();
        assertEquals("Wallpaper set Lock & Home Screen", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applyBeforeTheImageHasLoadedSetsNothing() throws Exception {
        // Points the image at an asset that does not exist and builds the screen without waiting,
        // so applying finds no loaded image, shows please_wait and sets nothing.
        Utils.IMAGE_WALL = "file:///android_asset/wallpapers/none.png";
        DetailWallpaper detail = Robolectric.buildActivity(DetailWallpaper.class, shadowOf(main).getNextStartedActivity()).setup().get();
        apply(detail, R.id.rdScreen);
        assertEquals(app.getString(R.string.please_wait), ShadowToast.getTextOfLatestToast());
        assertNull(wallpaper(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void saveWritesAJpegOnceAVisit() throws Exception {
        DetailWallpaper detail = detail();
        // Counts the saved files first because the folder can already hold files; reading index
        // before expects the new file to be listed after the existing ones.
        int before = MainActivity.savedImages(app).length;
        detail.findViewById(R.id.layDownload).performClick();
        assertEquals(before + 1, MainActivity.savedImages(app).length);
        assertTrue(MainActivity.savedImages(app)[before].getName().startsWith("Red Beads"));
        // A second save in the same visit, through the other control, adds no file and only
        // repeats the downloaded toast.
        detail.findViewById(R.id.imgDownload).performClick();
        assertEquals(before + 1, MainActivity.savedImages(app).length);
        assertEquals("Wallpapers Red Beads has been downloaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setWithStartsAChooserForAContentUri() throws Exception {
        DetailWallpaper detail = detail();
        apply(detail, R.id.rdSetWith);
        // The set-with option starts a chooser for a result, and its wrapped ATTACH_DATA intent
        // must carry a content URI that the resolver can open, along with read permission for the
        // receiving app.
        Intent chooser = shadowOf(detail).getNextStartedActivityForResult().intent;
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        Uri uri = attach.getData();
        assertEquals("content", uri.getScheme());
        assertNotNull(app.getContentResolver().openInputStream(uri));
        assertTrue((attach.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void favouriteToggleAddsThenRemoves() throws Exception {
        DetailWallpaper detail = detail();
        SharedPreference store = new SharedPreference();
        detail.findViewById(R.id.imgFav).performClick();
        // The favourite stored is the current Utils.webListPOS wallpaper; imgFav and layFav toggle
        // the same entry, so the second click empties the list.
        assertEquals(Utils.webListPOS, store.getFavorites(app).get(0));
        detail.findViewById(R.id.layFav).performClick();
        assertTrue(store.getFavorites(app).isEmpty());
    }

    @Test
    public void aDownloadedFileOpensInTheDownloadDetail() throws Exception {
        // Writes a small 8 by 8 JPEG into MainActivity.dir so that the downloads list has an entry
        // at position 0.
        try (FileOutputStream out = new FileOutputStream(new File(MainActivity.dir, "Saved One.jpg"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_download, 0);
        DownloadActivity downloads = Robolectric.buildActivity(DownloadActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        MainActivityTest.tap(downloads.findViewById(R.id.recWall), 0);
        Intent next = shadowOf(downloads).getNextStartedActivity();
        assertEquals(0, next.getIntExtra("position", -1));
        // The tap stores the full path of the tapped file in Utils.NAME_WALL_DOWNLOAD, and the
        // toast names the file without its .jpg suffix.
        assertEquals(new File(MainActivity.dir, "Saved One.jpg").getPath(), Utils.NAME_WALL_DOWNLOAD);
        DetailDownloadWallpaper detail = Robolectric.buildActivity(DetailDownloadWallpaper.class, next).setup().get();
        Wait.until(() -> detail.imgwall.getDrawable() instanceof BitmapDrawable);
        detail.findViewById(R.id.layDownload).performClick();
        assertEquals("Wallpapers Saved One has been downloaded", ShadowToast.getTextOfLatestToast());
        // A path with no file behind it leaves a second download detail without an image, so
        // applying the lock option only shows please_wait.
        Utils.NAME_WALL_DOWNLOAD = new File(MainActivity.dir, "none.jpg").getPath();
        apply(Robolectric.buildActivity(DetailDownloadWallpaper.class, next).setup().get(), R.id.rdLock);
        assertEquals(app.getString(R.string.please_wait), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dynamicSwitchRunsTheServiceWhichChangesTheWallpaper() throws Exception {
        // Saving one wallpaper first gives the dynamic screen exactly one downloaded image to
        // list.
        detail().findViewById(R.id.layDownload).performClick();
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_dynamic, 0);
        DynamicWallpaperActivity dynamic = Robolectric.buildActivity(DynamicWallpaperActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(1, dynamic.<RecyclerView>findViewById(R.id.recWall).getAdapter().getItemCount());
        // Switching on starts DynamicService and stores true under "dynamic"; switching off stops
        // the service and stores false.
        dynamic.<android.widget.Switch>findViewById(R.id.switch1).setChecked(true);
        assertEquals(DynamicService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(app.getSharedPreferences("dynamic", Context.MODE_PRIVATE).getBoolean("dynamic", false));
        dynamic.<android.widget.Switch>findViewById(R.id.switch1).setChecked(false);
        assertEquals(DynamicService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(app.getSharedPreferences("dynamic", Context.MODE_PRIVATE).getBoolean("dynamic", true));

        // A service created and started directly sets nothing at once; a home-screen wallpaper
        // appears only after the main looper clock moves on by DynamicService.INTERVAL
        // milliseconds.
        Robolectric.buildService(DynamicService.class).create().startCommand(0, 1);
        assertNull(wallpaper(WallpaperManager.FLAG_SYSTEM));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DynamicService.INTERVAL));
        assertNotNull(wallpaper(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void privacyScreenLoadsTheAssetPage() {
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_privacy, 0);
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The privacy screen loads its page from the app's assets into the webData WebView.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(privacy.<WebView>findViewById(R.id.webData)).getLastLoadedUrl());
    }
}
