/*
 * Drives MainActivity under Robolectric: the wallpaper grid, interstitial and native ad pacing,
 * search, locked items, bottom-bar tabs, the exit dialog and the drawer. setUp turns native list
 * ads on with an interval of 12 before building the activity, so with ten wallpapers no ad row
 * shifts the positions the tests tap. tap clicks one row's card and then idles the main looper. Ad
 * counters, the reward flag and the settings flags are static, so tests put back what they change.
 */
package id.melvatro.africanbeads.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.aliendroid.alienads.AlienAds;

import id.melvatro.africanbeads.R;
import id.melvatro.africanbeads.Wait;
import id.melvatro.africanbeads.adapter.WallpaperAdapter;
import id.melvatro.africanbeads.config.SettingsAlien;
import id.melvatro.africanbeads.config.Utils;
import id.melvatro.africanbeads.fragment.FavoriteFragment;
import id.melvatro.africanbeads.model.Wallpaper;
import id.melvatro.africanbeads.model.WallpaperData;

import nl.joery.animatedbottombar.AnimatedBottomBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity main;

    @Before
    public void setUp() {
        SettingsAlien.ON_OFF_NATIVE_ON_LIST = "1";
        SettingsAlien.INTERVAL_NATIVE = 12;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    RecyclerView list(android.app.Activity activity) {
        return activity.findViewById(R.id.recWall);
    }

    /**
     * Static so that DetailScreensTest can reuse it. The row must already be laid out, or
     * findViewHolderForAdapterPosition returns null. Idling the main looper runs whatever the
     * click posted before the caller checks the results.
     */
    static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cdWall).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listShowsTheAssetAndATapOpensTheDetail() throws Exception {
        Wallpaper first = WallpaperData.get(main).wallpapers.get(0);
        // The adapter's static filtered list starts out equal to the full WallpaperData list.
        assertEquals(WallpaperData.get(main).wallpapers, WallpaperAdapter.mFilteredList);
        tap(list(main), 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailWallpaper.class.getName(), next.getComponent().getClassName());
        // The tap publishes the chosen wallpaper's URL and object in static Utils fields.
        assertEquals(first.getWall_url(), Utils.IMAGE_WALL);
        assertEquals(first, Utils.webListPOS);
        DetailWallpaper detail = Robolectric.buildActivity(DetailWallpaper.class, next).setup().get();
        Wait.until(() -> detail.imgwall.getDrawable() != null);
    }

    @Test
    public void anInterstitialShowsOnceEveryIntervalTaps() {
        // With an interval of 3, six taps show exactly two interstitials; the count is compared
        // with its value before the loop because the counter is static.
        SettingsAlien.INTERVAL = 3;
        int shown = AlienAds.interstitialsShown;
        for (int i = 0; i < 6; i++) tap(list(main), 0);
        assertEquals(shown + 2, AlienAds.interstitialsShown);
    }

    @Test
    public void searchNarrowsTheListAndAnEmptySearchRestoresIt() throws Exception {
        SearchView search = (SearchView) main.binding.toolbar.getMenu().findItem(R.id.search).getActionView();
        search.setQuery("teal", false);
        // The test waits for the filter result instead of checking at once; the lower-case "teal"
        // still matches only "Teal Beads".
        Wait.until(() -> WallpaperAdapter.mFilteredList.size() == 1);
        assertEquals("Teal Beads", WallpaperAdapter.mFilteredList.get(0).getWall_title());
        search.setQuery("", false);
        // Ten is the full data set, so an empty query restores every item.
        Wait.until(() -> WallpaperAdapter.mFilteredList.size() == 10);
    }

    @Test
    public void lockedWallpaperOpensOnlyAfterTheReward() {
        // Item 2 is locked. Without a reward, confirming opens nothing and the item stays locked;
        // with REWARDED set, confirming opens the detail and unlocks the item.
        Wallpaper locked = WallpaperData.get(main).wallpapers.get(2);
        assertTrue(locked.getLock());
        AlienAds.REWARDED = false;
        tap(list(main), 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.tbYes).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(locked.getLock());

        AlienAds.REWARDED = true;
        try {
            tap(list(main), 2);
            ShadowDialog.getLatestDialog().findViewById(R.id.tbYes).performClick();
        } finally {
            // Reset in finally because the reward flag is static and must not leak into other
            // tests.
            AlienAds.REWARDED = false;
        }
        assertEquals(DetailWallpaper.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(locked.getLock());
        // Relocks the shared data object so that other tests see item 2 locked again.
        locked.lock = true;
    }

    @Test
    public void aCategoryOpensItsWallpapersOnly() {
        // Switching tabs swaps the fragment, so the looper is idled before the grid holds category
        // rows; row 1 is the Cool category, which has three wallpapers.
        main.binding.animatedBottomBar.selectTabById(R.id.menu_category, false);
        shadowOf(Looper.getMainLooper()).idle();
        list(main).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cdClick).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class, next).setup().get();
        assertEquals("Cool", category.getSupportActionBar().getTitle());
        assertEquals(3, WallpaperAdapter.mFilteredList.size());
        for (Wallpaper wallpaper : WallpaperAdapter.mFilteredList) assertEquals("Cool", wallpaper.getCat_name());
    }

    @Test
    public void categoryTabIsGoneWhenSwitchedOff() {
        // With categories switched off the bar has three tabs and none of them is the category
        // tab, so index 1 becomes favourites; the flag is restored straight after the build.
        SettingsAlien.ON_OFF_CATEGORY = "0";
        try {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
        } finally {
            SettingsAlien.ON_OFF_CATEGORY = "1";
        }
        assertEquals(3, main.binding.animatedBottomBar.getTabCount());
        for (AnimatedBottomBar.Tab tab : main.binding.animatedBottomBar.getTabs()) assertNotEquals(R.id.menu_category, tab.getId());
        main.binding.animatedBottomBar.selectTabAt(1, false);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof FavoriteFragment);
    }

    @Test
    public void favouriteSavedInTheDetailAppearsInTheFavouritesTab() {
        main.binding.animatedBottomBar.selectTabById(R.id.menu_fav, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list(main).getAdapter().getItemCount());
        // A detail screen built without an intent favourites whatever Utils.webListPOS holds, here
        // item 4; leaving the tab and returning rebuilds the favourites list.
        Utils.webListPOS = WallpaperData.get(main).wallpapers.get(4);
        Robolectric.buildActivity(DetailWallpaper.class).setup().get().findViewById(R.id.layFav).performClick();
        main.binding.animatedBottomBar.selectTabById(R.id.menu_recent, false);
        main.binding.animatedBottomBar.selectTabById(R.id.menu_fav, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list(main).getAdapter().getItemCount());
        assertEquals("Teal Beads", WallpaperAdapter.mFilteredList.get(0).getWall_title());
    }

    @Test
    public void moreTabOpensTheStoreLinkWhenSwitchedOn() {
        main.binding.animatedBottomBar.selectTabById(R.id.menu_more, false);
        shadowOf(Looper.getMainLooper()).idle();
        tap(list(main), 0);
        // The more-apps row opens LINK_REDIRECT. With ON_OFF_MORE_APP off, the rebuilt tab lists
        // nothing, and the flag is restored in finally.
        assertEquals(SettingsAlien.LINK_REDIRECT, shadowOf(main).getNextStartedActivity().getDataString());
        SettingsAlien.ON_OFF_MORE_APP = "0";
        try {
            main.binding.animatedBottomBar.selectTabById(R.id.menu_recent, false);
            main.binding.animatedBottomBar.selectTabById(R.id.menu_more, false);
            assertEquals(0, list(main).getAdapter().getItemCount());
        } finally {
            SettingsAlien.ON_OFF_MORE_APP = "1";
        }
    }

    @Test
    public void nativeAdRowsFallAtTheInterval() {
        SettingsAlien.INTERVAL_NATIVE = 3;
        WallpaperAdapter adapter = new WallpaperAdapter(main, WallpaperData.get(main).wallpapers);
        // Ten wallpapers with an ad after every 3 give 13 rows, with ads at positions 3, 7 and 11,
        // so position % 4 == 3 marks view type 2. Switching native ads off drops the same
        // adapter's count to 10, which shows the count reads the setting each time.
        assertEquals(13, adapter.getItemCount());
        for (int position = 0; position < 13; position++) {
            assertEquals(position % 4 == 3, adapter.getItemViewType(position) == 2);
        }
        SettingsAlien.ON_OFF_NATIVE_ON_LIST = "0";
        assertEquals(10, adapter.getItemCount());
    }

    @Test
    public void backOpensTheExitDialogWhoseButtonsDoWhatTheySay() {
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The exit dialog hosts an ad view whose first child is a TextView reading "Ad".
        View ad = ((android.view.ViewGroup) dialog.findViewById(R.id.layAds)).getChildAt(0);
        assertEquals("Ad", ((android.widget.TextView) ad).getText().toString());
        dialog.findViewById(R.id.tbRate).performClick();
        // Rate opens this package's store page, the close icon only dismisses the dialog, and
        // after a second back press, yes finishes the activity.
        assertEquals("market://details?id=id.melvatro.africanbeads", shadowOf(main).getNextStartedActivity().getDataString());
        dialog.findViewById(R.id.imgExit).performClick();
        assertFalse(dialog.isShowing());
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tbYes).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerRatesAndShares() {
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_rate, 0);
        assertEquals("market://details?id=id.melvatro.africanbeads", shadowOf(main).getNextStartedActivity().getDataString());
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_share, 0);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(main.getString(R.string.shareit), chooser.getStringExtra(Intent.EXTRA_TITLE));
        // Share wraps a text intent in a chooser titled with shareit, and the shared text carries
        // this package's id.
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("id=id.melvatro.africanbeads"));
    }
}
