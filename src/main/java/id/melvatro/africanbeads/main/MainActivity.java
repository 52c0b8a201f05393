/*
 * Builds the home screen from a view binding and sends every navigation event to one fragment
 * container. Drawer items either switch back to the recent tab or launch other activities, and
 * each bottom-bar tab replaces the container with a new fragment. The search box filters only
 * while a WallpaperFragment is shown. The static helpers find the app's picture folder in
 * app-specific external storage, list the images saved there and turn them into Wallpaper objects,
 * and Tools reaches the folder through MainActivity.folder. The static dir is set only in
 * onCreate, so it stays null until the activity has been created once.
 */
package id.melvatro.africanbeads.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import id.melvatro.africanbeads.R;
import id.melvatro.africanbeads.config.SettingsAlien;
import id.melvatro.africanbeads.config.Utils;
import id.melvatro.africanbeads.databinding.ActivityMainBinding;
import id.melvatro.africanbeads.databinding.DialogOpenBinding;
import id.melvatro.africanbeads.fragment.CategoryFragment;
import id.melvatro.africanbeads.fragment.FavoriteFragment;
import id.melvatro.africanbeads.fragment.MoreFragment;
import id.melvatro.africanbeads.fragment.WallpaperFragment;

import id.melvatro.africanbeads.model.Wallpaper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nl.joery.animatedbottombar.AnimatedBottomBar;

/**
 * The main screen: a drawer, a search action, and a bottom bar whose tabs (recent, category,
 * favourites, more) swap fragments in frame_container.
 */
public class MainActivity extends AppCompatActivity {
    /** The folder where wallpapers are saved. */
    public static File dir;
    /**
     * Kept for the activity's lifetime because the drawer and tab listeners reach the views
     * through it after onCreate returns.
     */
    ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Needs only the Context, and it also creates the folder when it does not exist yet.
        dir = folder(this);

        setSupportActionBar(binding.toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        // syncState draws the toggle icon for the drawer's current open or closed state, so the
        // icon matches a drawer that was restored open.
        toggle.syncState();
        binding.navView.setNavigationItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.nav_home) {
                // Moving the bar to the recent tab keeps its highlight in line with the wallpaper
                // list shown next.
                binding.animatedBottomBar.selectTabById(R.id.menu_recent, true);
                show(new WallpaperFragment());
            } else if (id == R.id.nav_download) {
                startActivity(new Intent(this, DownloadActivity.class));
            } else if (id == R.id.nav_dynamic) {
                startActivity(new Intent(this, DynamicWallpaperActivity.class));
            } else if (id == R.id.nav_privacy) {
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
            } else if (id == R.id.nav_rate) {
                rateApp(this);
            } else if (id == R.id.nav_share) {
                shareApp(this);
            }
            // Every item closes the drawer, including those that start another activity, and
            // returning true marks the item as handled.
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            return true;
        });

        // Any value other than "1", including an empty one, removes the category tab, so the
        // category branch below can then never run.
        if (!SettingsAlien.ON_OFF_CATEGORY.equals("1")) {
            binding.animatedBottomBar.removeTabById(R.id.menu_category);
        }
        binding.animatedBottomBar.setOnTabSelectListener(new AnimatedBottomBar.OnTabSelectListener() {
            @Override
            public void onTabSelected(int lastIndex, AnimatedBottomBar.Tab lastTab, int newIndex, @NonNull AnimatedBottomBar.Tab newTab) {
                int id = newTab.getId();
                if (id == R.id.menu_category) {
                    show(new CategoryFragment());
                } else if (id == R.id.menu_fav) {
                    show(new FavoriteFragment());
                } else if (id == R.id.menu_more) {
                    show(new MoreFragment());
                } else {
                    // The recent tab and any id not matched above fall through to the wallpaper
                    // list.
                    show(new WallpaperFragment());
                }
            }

            // Reselecting the current tab does nothing, so its fragment and scroll position stay
            // as they are.
            @Override
            public void onTabReselected(int index, @NonNull AnimatedBottomBar.Tab tab) {
            }
        });
        // Fills the container before any tab has been touched.
        show(new WallpaperFragment());
        Utils.ShowBannerNatives(this, binding.layAds);
    }

    void show(Fragment fragment) {
        // replace drops whatever fragment is in the container. commitNow runs the transaction at
        // once, so findFragmentById in the search listener sees the new fragment immediately.
        // commitNow cannot be combined with addToBackStack, so back never undoes a tab change.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commitNow();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting applies the same filter as typing, so pressing search after typing
                // changes nothing further.
                return onQueryTextChange(query);
            }

            @Override
            public boolean onQueryTextChange(String text) {
                // The container's current fragment is looked up on every change rather than kept,
                // so after a tab switch the text goes to whatever is shown, and it is ignored on
                // the other tabs.
                Fragment shown = getSupportFragmentManager().findFragmentById(R.id.frame_container);
                if (shown instanceof WallpaperFragment) {
                    ((WallpaperFragment) shown).adapter.getFilter().filter(text);
                }
                // Returning true tells SearchView the text was handled, so on submit it starts no
                // search intent of its own.
                return true;
            }
        });
        return true;
    }

    /** The folder where wallpapers are saved, made ready. */
    public static File folder(Context context) {
        File folder = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), context.getString(R.string.app_name));
        // The result of mkdirs is ignored: it is false both when the folder already exists and
        // when creation fails, so the folder is returned either way.
        folder.mkdirs();
        return folder;
    }

    /** The image files saved in the folder, by name. */
    public static File[] savedImages(Context context) {
        // The filter is case-sensitive, so "photo.JPG" and "photo.jpeg" are left out.
        File[] files = folder(context).listFiles((folder, name) -> name.endsWith(".jpg") || name.endsWith(".png"));
        // File compares path names, and all entries share one folder, so this orders by file name:
        // "a.png" comes before "b.jpg".
        Arrays.sort(files);
        return files;
    }

    /** The saved images as wallpapers: the title is the file name without its extension. */
    public static List<Wallpaper> savedWallpapers(Context context) {
        List<Wallpaper> list = new ArrayList<>();
        for (File file : savedImages(context)) {
            String name = file.getName();
            // Ids are the positions 0, 1, 2 … in sorted order. lastIndexOf keeps inner dots, so
            // "Sunset.v2.jpg" gets the title "Sunset.v2", and every listed name has a dot because
            // the filter requires an extension.
            list.add(new Wallpaper(list.size(), "", name.substring(0, name.lastIndexOf('.')), file.getPath(), false));
        }
        return list;
    }

    /** Opens this app's store page, on the web when no store app handles it. */
    public static void rateApp(Activity activity) {
        try {
            // The market scheme needs an installed store app; without one, startActivity throws
            // ActivityNotFoundException.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // The same package id is opened as a web page instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    public static void shareApp(Activity activity) {
        // The shared text is the app name, a space and the store web link for this package.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.shareit)));
    }

    @Override
    public void onBackPressed() {
        // A new dialog is built on every back press, and super.onBackPressed is never called, so
        // back alone never leaves this screen.
        final Dialog dialog = new Dialog(this);
        DialogOpenBinding exit = DialogOpenBinding.inflate(getLayoutInflater());
        dialog.setContentView(exit.getRoot());
        if (SettingsAlien.ON_OFF_BANNER_EXIT_DIALOG.equals("1")) {
            Utils.ShowBannerNatives(this, exit.layAds);
        }
        exit.tbYes.setOnClickListener(v -> {
            dialog.dismiss();
            // The dialog is dismissed first so its window does not outlive the activity.
            // finishAffinity then closes this activity and those below it in the task that share
            // its affinity.
            finishAffinity();
        });
        // Rating leaves the dialog open, so it is still showing on return from the store.
        exit.tbRate.setOnClickListener(v -> rateApp(this));
        // The close icon only dismisses the dialog, and the activity stays.
        exit.imgExit.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
