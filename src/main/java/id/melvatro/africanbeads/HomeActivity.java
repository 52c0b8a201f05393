/*
 * Main screen: sets up consent and ads, hosts a pager of fragments kept in step with a bottom
 * navigation bar, opens WallGridActivity for a typed search, and intercepts Back with an exit and
 * rating sheet. AdsManager.SHOW_CATEGORY selects both the menu resource and the fragment list, so
 * menu item order must match page order. Navigation taps move the pager, and page changes check
 * the matching menu item. A SharedPref flag, set when the user rates above one star, makes Back
 * exit directly instead of showing the sheet.
 */
package id.melvatro.africanbeads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import id.melvatro.africanbeads.fragment.CategoryFragment;
import id.melvatro.africanbeads.fragment.FavoriteFragment;
import id.melvatro.africanbeads.fragment.SettingFragment;
import id.melvatro.africanbeads.gdprads.AdsManager;
import id.melvatro.africanbeads.util.BottomNavigationViewBehavior;
import id.melvatro.africanbeads.util.SharedPref;
import id.melvatro.africanbeads.util.Tools;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AppCompatActivity {
    /**
     * Shared with the inner adapter, which reads pages straight from this list; it is filled in
     * onCreate before the adapter is attached.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private LinearLayout search_bar;
    public ViewPager viewPager;
    private MenuItem prevMenuItem;
    private BottomNavigationView navigation;
    private SharedPref sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        sharedPref = new SharedPref(this);

        RelativeLayout adContainerView = findViewById(R.id.admob_banner_view_container);
        AdsManager.LoadGdpr(this);
        AdsManager.InitializeAds(this);
        AdsManager.BannerAds(this, adContainerView);
        AdsManager.LoadInterstitial(this);

        search_bar = findViewById(R.id.search_bar);
        ImageView btnClose = findViewById(R.id.btnClose);
        btnClose.setOnClickListener(v -> {
            Tools.animateHeartButton(v);
            search_bar.setVisibility(View.GONE);
        });
        ImageView searchBtn = findViewById(R.id.searchBtn);
        searchBtn.setOnClickListener(v -> {
            Tools.animateHeartButton(v);
            search_bar.setVisibility(View.VISIBLE);
        });
        searchBar();

        navigation = findViewById(R.id.navigation);
        // Cleared first so that only one of the two menus below ends up inflated.
        navigation.getMenu().clear();
        final ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Only the exact string "yes" enables the three-page layout; any other value gives two
        // pages without categories.
        if (AdsManager.SHOW_CATEGORY.equals("yes")) {
            navigation.inflateMenu(R.menu.bottom_nav_menu_home);
            adapter.addFragment(new CategoryFragment());
            adapter.addFragment(new FavoriteFragment());
            adapter.addFragment(new SettingFragment());
        } else {
            navigation.inflateMenu(R.menu.bottom_nav_menu_home_nocat);
            adapter.addFragment(new FavoriteFragment());
            adapter.addFragment(new SettingFragment());
        }
        navigation.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) navigation.getLayoutParams();
        // The cast requires the navigation bar's parent to be a CoordinatorLayout, otherwise it
        // throws ClassCastException.
        layoutParams.setBehavior(new BottomNavigationViewBehavior());

        viewPager = findViewById(R.id.vp_horizontal_ntb);
        // A limit of 100 is far above the two or three pages, so every fragment stays alive off
        // screen.
        viewPager.setOffscreenPageLimit(100);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);

        // Bottom navigation switches the ViewPager pages
        if (AdsManager.SHOW_CATEGORY.equals("yes")) {
            // With categories, the pages are category 0, favorites 1 and settings 2; unknown items
            // return false and are not selected.
            navigation.setOnItemSelectedListener(item -> {
                switch (item.getItemId()) {
                    case R.id.l_item_category:
                        viewPager.setCurrentItem(0);
                        return true;
                    case R.id.l_item_favorite:
                        viewPager.setCurrentItem(1);
                        return true;
                    case R.id.l_item_settings:
                        viewPager.setCurrentItem(2);
                        return true;
                }
                return false;
            });
        } else {
            // Without categories, favorites moves to page 0 and settings to page 1.
            navigation.setOnItemSelectedListener(item -> {
                switch (item.getItemId()) {
                    case R.id.l_item_favorite:
                        viewPager.setCurrentItem(0);
                        return true;
                    case R.id.l_item_settings:
                        viewPager.setCurrentItem(1);
                        return true;
                }
                return false;
            });
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Before the first page change prevMenuItem is null, so the first menu item, the
                // one initially checked, is unchecked instead.
                if (prevMenuItem != null) {
                    prevMenuItem.setChecked(false);
                } else {
                    navigation.getMenu().getItem(0).setChecked(false);
                }
                // Relies on menu order matching page order, e.g. page 2 checks the third item,
                // settings.
                navigation.getMenu().getItem(position).setChecked(true);
                prevMenuItem = navigation.getMenu().getItem(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void searchBar() {
        AppCompatEditText et_search = findViewById(R.id.et_search);
        et_search.setText("");
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            String query = et_search.getText().toString().trim();
            // Because && binds tighter than ||, the key-event test only matters for an Enter
            // key-down; the Search and Done actions are handled whatever the event is.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                // The query is trimmed, so input of only spaces counts as empty and shows the hint
                // toast.
                if (query.length() <= 0) {
                    showShortToast(getResources().getString(R.string.no_write));
                    hideKeyBoard();
                } else {
                    hideKeyBoard();
                    Intent intent = new Intent(HomeActivity.this, WallGridActivity.class);
                    // WallGridActivity receives the search text under the titlecat extra.
                    intent.putExtra("titlecat", query);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    et_search.getText().clear();
                }
            }
            // Returning false lets the editor's default action handling continue.
            return false;
        });
        ImageView btnSearch = findViewById(R.id.btnSearch);
        btnSearch.setOnClickListener(v -> {
            String query = et_search.getText().toString().trim();
            if (query.length() <= 0) {
                showShortToast(getResources().getString(R.string.no_write));
                hideKeyBoard();
            } else {
                hideKeyBoard();
                Intent intent = new Intent(HomeActivity.this, WallGridActivity.class);
                intent.putExtra("titlecat", query);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                et_search.getText().clear();
            }
        });
    }

    private void showShortToast(String message) {
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // The toast is cancelled after 500 ms, sooner than LENGTH_SHORT would end it.
        new Handler(Looper.getMainLooper()).postDelayed(toast::cancel, 500);
    }

    private void hideKeyBoard() {
        // If no view has focus, no keyboard is hidden.
        View view = HomeActivity.this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) HomeActivity.this.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        // Exits directly only when the stored flag is exactly "TRUE", which exitDialog writes
        // after a rating above one star.
        if (sharedPref.getString("NOT_RATE_APP").equals("TRUE")) {
            super.onBackPressed();
        } else {
            exitDialog();
        }
    }

    private void exitDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(HomeActivity.this);
        final View view = getLayoutInflater().inflate(R.layout.exitdialog, null);
        dialog.setContentView(view);

        AppCompatRatingBar appCompatRatingBar = view.findViewById(R.id.AppCompatRatingBar_dialog_rating_app);
        LinearLayout linear_layout_rate = view.findViewById(R.id.linear_layout_rate);
        Button later = view.findViewById(R.id.later);
        // Later closes the sheet and finishes the activity without recording anything.
        later.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        Button more = view.findViewById(R.id.more);
        more.setOnClickListener(v -> {
            final Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.play_more_apps)));
            startActivity(rateIntent);
            finish();
        });
        appCompatRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (fromUser) {
                // A rating strictly above 1, e.g. 2 stars, opens the store page; a rating of 1 or
                // less only hides the rating row.
                if (rating > 1f) {
                    //if rating above 1 redirect to market
                    String app_id = getApplication().getPackageName();
                    try {
                        // Tries the market scheme first and falls back to the web store URL when
                        // no app can handle it.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_id)));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                                + app_id)));
                    }
                    // Stored after the store is launched so later Back presses skip this sheet.
                    sharedPref.setString("NOT_RATE_APP", "TRUE");
                } else {
                    linear_layout_rate.setVisibility(View.GONE);
                }
                // Rating never finishes the activity; the sheet is dismissed in both branches and
                // the user stays on the home screen.
                dialog.dismiss();
            }
        });
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss();
            }
            // Returning true consumes every key, so Back only dismisses the sheet and never
            // reaches the activity.
            return true;
        });
        dialog.show();
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is moved to the
     * resumed state.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Pages must be added before the adapter is set on the pager, as onCreate does.
         */
        public void addFragment(Fragment fragment) {
            mFragmentList.add(fragment);
        }
    }
}
