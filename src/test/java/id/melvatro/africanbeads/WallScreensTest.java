/*
 * Robolectric tests of the wallpaper grid, detail and crop screens against a ZedgeServer that
 * serves the stubs/zedge folder. The server is started for each test with Zedge.BASE_URL pointed
 * at it and stopped afterwards. Loading happens off the main thread, so each test waits with
 * Wait.until for the list size, drawable or message it expects instead of asserting at once.
 * Helpers open a grid for a keyword, open a detail whose image has loaded, drive the set-wallpaper
 * dialog and read what the shadowed WallpaperManager stored.
 */
package id.melvatro.africanbeads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import id.melvatro.africanbeads.async.Zedge;
import id.melvatro.africanbeads.database.FavoriteDatabase;
import id.melvatro.africanbeads.stubs.ZedgeServer;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h400dp")
public class WallScreensTest {
    /**
     * Each test gets its own server, and tearDown stops it even when the test fails.
     */
    ZedgeServer server;

    @Before
    public void setUp() throws Exception {
        server = new ZedgeServer(new File("stubs/zedge"), 0);
        // Set again for every test because noResultsShowTheEmptyImageAndAFailureItsMessage points
        // it at a missing path.
        Zedge.BASE_URL = server.url("");
        // The grant is made on the application, so every activity built afterwards sees the
        // permission as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static WallGridActivity grid(String keyword) {
        // titlecat is the same extra that HomeActivity's search sends, here carrying the keyword.
        return Robolectric.buildActivity(WallGridActivity.class, new Intent().putExtra("titlecat", keyword)).setup().get();
    }

    @Test
    public void gridShowsTheUnlicensedResultsAndLoadsTheNextPageAtTheEnd() throws Exception {
        WallGridActivity grid = grid("beads");
        RecyclerView list = grid.findViewById(R.id.wallpaperList);
        // The first page for "beads" is expected to hold 3 results.
        Wait.until(() -> list.getAdapter().getItemCount() == 3);
        // Waits for layout to bind position 0, so the view holders looked up next exist.
        Wait.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.wallpaper_image).performClick();
        // Position 2 is expected to open the detail of image z4.
        assertEquals("z4", shadowOf(grid).getNextStartedActivity().getStringExtra("imageid"));
        // Scrolling far past the end asks for the next page, which is expected to add one more
        // result.
        list.scrollBy(0, 2000);
        Wait.until(() -> list.getAdapter().getItemCount() == 4);
    }

    @Test
    public void refreshDuringALoadMoreStartsOverWithPageOneOnly() throws Exception {
        WallGridActivity grid = grid("beads");
        RecyclerView list = grid.findViewById(R.id.wallpaperList);
        Wait.until(() -> list.getAdapter().getItemCount() == 3);
        Wait.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.scrollBy(0, 2000);
        Thread.sleep(500); // the reply for page 2 waits in the main looper's queue
        // SwipeRefreshLayout has no getter for its listener, so reflection reads the private
        // mListener field and calls onRefresh the way a pull would.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(grid.findViewById(R.id.swipe_refresh_layout_movies_fragment))).onRefresh();
        Wait.until(() -> list.getAdapter().getItemCount() >= 3);
        // The wait above also accepts more than 3 items, so a late page 2 would fail here: exactly
        // 3 shows that the delayed reply was not appended after the refresh.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void noResultsShowTheEmptyImageAndAFailureItsMessage() throws Exception {
        WallGridActivity grid = grid("nothing");
        // The keyword "nothing" is expected to return no results and show the empty image.
        Wait.until(() -> grid.findViewById(R.id.no_wallpaper).getVisibility() == View.VISIBLE);
        // Under the missing/ prefix the server answers 404, which the grid is expected to show as
        // "Server error 404".
        Zedge.BASE_URL = server.url("missing/");
        grid("beads");
        Wait.until(() -> "Server error 404".equals(ShadowToast.getTextOfLatestToast()));
    }

    static ActivityController<WallDetailActivity> detail() throws Exception {
        // The image is expected to come from imageid z2 rather than the image extra, as the crop
        // URL ending in /images/forest.png shows later.
        Intent intent = new Intent().putExtra("imageid", "z2").putExtra("image", "unused").putExtra("title", "Forest Beads");
        ActivityController<WallDetailActivity> controller = Robolectric.buildActivity(WallDetailActivity.class, intent).setup();
        // A BitmapDrawable in the image view marks the end of the detail's load.
        Wait.until(() -> controller.get().<ImageView>findViewById(R.id.image_view).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        return controller;
    }

    @Test
    public void detailOfAnUnknownImageShowsTheFailureAsAToast() throws Exception {
        Intent intent = new Intent().putExtra("imageid", "unknown").putExtra("image", "unused").putExtra("title", "Gone");
        WallDetailActivity detail = Robolectric.buildActivity(WallDetailActivity.class, intent).setup().get();
        Wait.until(() -> "Server error 404".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure, both the lyt_action row and the loading overlay are expected to be
        // hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.lyt_action).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.layLoading).getVisibility());
    }

    static void showsMessage(Activity screen, int text) throws Exception {
        // The overlay must be gone first, and then the snackbar text must match the given string
        // resource.
        Wait.until(() -> screen.findViewById(R.id.layLoading).getVisibility() == View.GONE);
        Wait.until(() -> {
            TextView shown = screen.findViewById(com.google.android.material.R.id.snackbar_text);
            return shown != null && screen.getString(text).equals(shown.getText().toString());
        });
    }

    @Test
    public void failedDownloadsOfTheDetailHideTheOverlayAndSaySo() throws Exception {
        WallDetailActivity detail = detail().get();
        // none.png does not exist on the server, so the download is expected to fail.
        detail.downloadWallpaper(server.url("images/none.png"));
        showsMessage(detail, R.string.snack_bar_error);
        detail.shareWallpaper(server.url("images/none.png"));
        // Checked right after the call: sharing is expected to show the overlay at once, before
        // its download fails.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layLoading).getVisibility());
        showsMessage(detail, R.string.snack_bar_error);
    }

    static Bitmap wallpaper(int which) {
        // Reads the bitmap the shadowed WallpaperManager stored for FLAG_SYSTEM or FLAG_LOCK,
        // where null means none was set.
        return shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication())).getBitmap(which);
    }

    static void choose(Activity screen, int option) {
        screen.findViewById(R.id.btn_set_wallpaper).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the list item at index option in the latest AlertDialog and confirms with the
        // positive button. The idle then runs what the confirmation posted.
        dialog.getListView().performItemClick(null, option, option);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void detailResolvesTheImageKeepsTheFavouriteAndSetsEachWay() throws Exception {
        ActivityController<WallDetailActivity> controller = detail();
        WallDetailActivity detail = controller.get();
        assertEquals("Forest Beads", detail.<TextView>findViewById(R.id.title_toolbar).getText().toString());
        detail.findViewById(R.id.imgFav).performClick();
        // The favourite is read from FavoriteDatabase after the activity is destroyed, so it is
        // expected to outlive the screen.
        controller.pause().stop().destroy();
        assertEquals("Forest Beads", FavoriteDatabase.getDb(RuntimeEnvironment.getApplication()).get().getfav("z2").getTitle());
        detail = detail().get();
        // A new detail for z2 is expected to show the filled heart.
        assertEquals(R.drawable.asic_favorite_full, shadowOf(detail.<ImageView>findViewById(R.id.imgFav).getDrawable()).getCreatedFromResId());
        detail.findViewById(R.id.imgFav).performClick();
        // A second click is expected to remove the entry.
        assertNull(FavoriteDatabase.getDb(RuntimeEnvironment.getApplication()).get().getfav("z2"));

        // Option 0 is expected to set only the home wallpaper, option 1 the lock screen, and
        // option 3 to open the crop screen.
        choose(detail, 0);
        Wait.until(() -> wallpaper(WallpaperManager.FLAG_SYSTEM) != null);
        assertNull(wallpaper(WallpaperManager.FLAG_LOCK));
        choose(detail, 1);
        Wait.until(() -> wallpaper(WallpaperManager.FLAG_LOCK) != null);
        choose(detail, 3);
        // detail was reassigned above, so the lambda needs this effectively final copy.
        WallDetailActivity shown = detail;
        Wait.until(() -> shadowOf(shown).peekNextStartedActivity() != null);
        Intent crop = shadowOf(detail).getNextStartedActivity();
        assertEquals(ActivityCropWallpaper.class.getName(), crop.getComponent().getClassName());
        // The crop URL is expected to come from the lookup of z2.
        assertTrue(crop.getStringExtra("image_url").endsWith("/images/forest.png"));
    }

    @Test
    public void cropScreenSetsTheCroppedBitmap() throws Exception {
        Intent missing = new Intent().putExtra("image_url", server.url("images/none.png"));
        // A missing image is expected to end in the error snackbar.
        showsMessage(Robolectric.buildActivity(ActivityCropWallpaper.class, missing).setup().get(), R.string.snack_bar_error);
        Intent intent = new Intent().putExtra("image_url", server.url("images/ocean.png"));
        ActivityCropWallpaper crop = Robolectric.buildActivity(ActivityCropWallpaper.class, intent).setup().get();
        // bitmap is expected to be set once the image has downloaded.
        Wait.until(() -> crop.bitmap != null);
        choose(crop, 0);
        Bitmap set = wallpaper(WallpaperManager.FLAG_SYSTEM);
        assertNotNull(set);
        // The stored wallpaper is expected to keep the crop view's aspect ratio to within 1 pixel:
        // a 300×350 view and a width of 600 give an expected height of 700.
        assertEquals(set.getHeight(), crop.cropImageView.getHeight() * set.getWidth() / crop.cropImageView.getWidth(), 1);
        // The stored wallpaper is also expected to be portrait.
        assertTrue(set.getWidth() < set.getHeight());
    }
}
