/*
 * Robolectric tests of HomeActivity. One checks that the bottom navigation and the view pager
 * follow each other, with and without the category tab. Another checks that the search field and
 * button open WallGridActivity with the query as the "titlecat" extra. The third checks that back
 * opens an exit sheet whose rating decides what the next back does. AdsManager.SHOW_CATEGORY is
 * static, so the tests set it before building the activity and tearDown puts it back.
 */
package id.melvatro.africanbeads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import id.melvatro.africanbeads.gdprads.AdsManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @After
    public void tearDown() {
        // Restores the value that tabsFollowTheBottomNavigationBothWays changes, so it cannot leak
        // into later tests.
        AdsManager.SHOW_CATEGORY = "yes";
    }

    static void idle() {
        // Runs the tasks posted to the main looper, such as those queued when the navigation or
        // the pager changes, before the assertions read the state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsFollowTheBottomNavigationBothWays() {
        for (String showCategory : new String[]{"yes", "no"}) {
            AdsManager.SHOW_CATEGORY = showCategory;
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            BottomNavigationView navigation = home.findViewById(R.id.navigation);
            // With the category tab shown, favourites and settings move one place: to pages 1 and
            // 2 instead of 0 and 1.
            int offset = showCategory.equals("yes") ? 1 : 0;
            // Two items always, plus the category item when it is shown.
            assertEquals(2 + offset, navigation.getMenu().size());
            navigation.setSelectedItemId(R.id.l_item_settings);
            idle();
            assertEquals(1 + offset, home.viewPager.getCurrentItem());
            home.viewPager.setCurrentItem(offset);
            idle();
            assertEquals(R.id.l_item_favorite, navigation.getSelectedItemId());
        }
    }

    @Test
    public void searchOpensTheGridAndABlankOneOnlyAsks() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        EditText field = home.findViewById(R.id.et_search);
        // Whitespace alone counts as blank: the no_write toast is expected and no activity is
        // started.
        field.setText("   ");
        home.findViewById(R.id.btnSearch).performClick();
        assertEquals(home.getString(R.string.no_write), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        field.setText("ocean");
        // The keyboard's search action is expected to behave like the button.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("ocean", shadowOf(home).getNextStartedActivity().getStringExtra("titlecat"));
        field.setText("night");
        home.findViewById(R.id.btnSearch).performClick();
        // peek leaves the intent in place so the next line can still take it, while get removes
        // it.
        assertEquals(WallGridActivity.class.getName(), shadowOf(home).peekNextStartedActivity().getComponent().getClassName());
        assertEquals("night", shadowOf(home).getNextStartedActivity().getStringExtra("titlecat"));
    }

    static RatingBar rate(HomeActivity home, float rating) {
        // Each call opens a new sheet through back.
        home.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        RatingBar bar = sheet.findViewById(R.id.AppCompatRatingBar_dialog_rating_app);
        // Calls the listener directly with fromUser set to true, as a touch would.
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, rating, true);
        return bar;
    }

    @Test
    public void backShowsTheExitSheetAndARatingDecidesTheNextBack() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A 1-star rating is expected to hide the rating bar's row and open nothing.
        View row = (View) rate(home, 1f).getParent();
        assertEquals(View.GONE, row.getVisibility());
        assertNull(shadowOf(home).getNextStartedActivity());

        rate(home, 4f);
        // A 4-star rating is expected to open this package's market page while the activity stays
        // open.
        assertEquals("market://details?id=id.melvatro.africanbeads", shadowOf(home).getNextStartedActivity().getDataString());
        assertFalse(home.isFinishing());
        // The back press after such a rating is expected to finish the activity.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
