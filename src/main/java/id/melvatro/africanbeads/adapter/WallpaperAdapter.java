/*
 * Maps each RecyclerView position either to a native-ad row or, after subtracting the ad rows
 * before it, to an index in the shown list. getItemCount, getItemViewType and onBindViewHolder all
 * rely on the same interval(), isAd and wallpaperAt arithmetic. A tap on a plain row opens a
 * detail screen by passing the wallpaper through static Utils fields. A tap on a locked row first
 * runs a rewarded ad. The filter swaps the shown list and republishes it in mFilteredList.
 */
package id.melvatro.africanbeads.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import id.melvatro.africanbeads.config.SettingsAlien;
import id.melvatro.africanbeads.config.Utils;
import id.melvatro.africanbeads.databinding.DialogUnlockBinding;
import id.melvatro.africanbeads.databinding.ItemAdmobNativeAdBinding;
import id.melvatro.africanbeads.databinding.ListWallpaperBinding;
import id.melvatro.africanbeads.databinding.ListWallpaperLockBinding;
import id.melvatro.africanbeads.main.DetailDownloadWallpaper;
import id.melvatro.africanbeads.main.DetailWallpaper;
import id.melvatro.africanbeads.model.Wallpaper;

import java.util.ArrayList;
import java.util.List;

/**
 * Wallpaper grid: a row per wallpaper (a locked one on its own row type) and, when native ads are
 * on, an ad row after every SettingsAlien.INTERVAL_NATIVE wallpapers. mFilteredList is the list as
 * shown after the search filter.
 */
public class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    static final int TYPE_WALL = 0, TYPE_LOCK = 1, TYPE_AD = 2;

    /**
     * Static, so one list is shared by every instance; the constructor and each filter result
     * overwrite it with the list the latest adapter is showing.
     */
    public static List<Wallpaper> mFilteredList = new ArrayList<>();
    private final Activity activity;
    private final List<Wallpaper> mList;
    private final boolean downloaded;
    /**
     * Starts as the full list and is replaced by each filter result; all position arithmetic reads
     * this, while mList stays the source every filter starts from.
     */
    private List<Wallpaper> shown;

    public WallpaperAdapter(Activity activity, List<Wallpaper> list) {
        this(activity, list, false);
    }

    /** With downloaded true, the wallpapers are saved files, opened in DetailDownloadWallpaper. */
    public WallpaperAdapter(Activity activity, List<Wallpaper> list, boolean downloaded) {
        this.activity = activity;
        this.mList = list;
        this.shown = list;
        this.downloaded = downloaded;
        mFilteredList = list;
    }

    /**
     * Zero means no ad rows; the interval is used only when the switch is "1" and the count is
     * positive, so either "0" or a count of 0 gives a plain list.
     */
    private int interval() {
        return SettingsAlien.ON_OFF_NATIVE_ON_LIST.equals("1") && SettingsAlien.INTERVAL_NATIVE > 0 ? SettingsAlien.INTERVAL_NATIVE : 0;
    }

    /**
     * The last slot of every block of interval()+1 positions is an ad; with an interval of 4,
     * positions 4, 9 and 14 are ads.
     */
    private boolean isAd(int position) {
        return interval() > 0 && position % (interval() + 1) == interval();
    }

    /**
     * Subtracts the ad rows before the position; with an interval of 4, position 7 has one ad
     * before it and maps to index 6.
     */
    private Wallpaper wallpaperAt(int position) {
        return shown.get(interval() > 0 ? position - position / (interval() + 1) : position);
    }

    @Override
    public int getItemCount() {
        // One ad row is added per full block of interval() wallpapers: 10 wallpapers at interval 4
        // give 12 rows with ads at 4 and 9, and 8 wallpapers give 10 rows, the last one an ad.
        return interval() > 0 ? shown.size() + shown.size() / interval() : shown.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Checked first, since wallpaperAt would otherwise map an ad position onto a wallpaper
        // index too.
        if (isAd(position)) return TYPE_AD;
        return wallpaperAt(position).getLock() ? TYPE_LOCK : TYPE_WALL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        if (viewType == TYPE_AD) {
            ItemAdmobNativeAdBinding ad = ItemAdmobNativeAdBinding.inflate(inflater, parent, false);
            // The ad is placed when the holder is created, not when it is bound, because
            // onBindViewHolder returns at once for ad positions; a recycled ad row keeps the ad it
            // first got.
            Utils.ShowBannerNatives(activity, ad.layAds);
            view = ad.getRoot();
        } else if (viewType == TYPE_LOCK) {
            view = ListWallpaperLockBinding.inflate(inflater, parent, false).getRoot();
        } else {
            view = ListWallpaperBinding.inflate(inflater, parent, false).getRoot();
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isAd(position)) return;
        final Wallpaper wallpaper = wallpaperAt(position);
        if (wallpaper.getLock()) {
            // The holder has the lock layout because getItemViewType chose it from the same
            // getLock value.
            ListWallpaperLockBinding lock = ListWallpaperLockBinding.bind(holder.itemView);
            lock.txtWall.setText(wallpaper.getWall_title());
            Glide.with(activity).load(wallpaper.getWall_url()).into(lock.imgWall);
            lock.cdWall.setOnClickListener(v -> unlock(wallpaper));
        } else {
            ListWallpaperBinding wall = ListWallpaperBinding.bind(holder.itemView);
            wall.txtWall.setText(wallpaper.getWall_title());
            Glide.with(activity).load(wallpaper.getWall_url()).into(wall.imgWall);
            wall.cdWall.setOnClickListener(v -> open(wallpaper));
        }
    }

    private void open(Wallpaper wallpaper) {
        if (downloaded) {
            Utils.NAME_WALL_DOWNLOAD = wallpaper.getWall_url();
            // The extra is the index in the shown, filtered list, not the adapter position, so ad
            // rows don't shift it.
            activity.startActivity(new Intent(activity, DetailDownloadWallpaper.class).putExtra("position", shown.indexOf(wallpaper)));
            return;
        }
        // The chosen wallpaper is handed over through static Utils fields, set before the activity
        // starts, rather than through intent extras.
        Utils.IMAGE_WALL = wallpaper.getWall_url();
        Utils.NAME_WALL = wallpaper.getWall_title();
        Utils.webListPOS = wallpaper;
        activity.startActivity(new Intent(activity, DetailWallpaper.class));
        // Counts one open toward the interstitial; Utils shows one when its counter reaches the
        // interval, so with an interval of 3 every third open shows an ad.
        Utils.ShowInterstitialAds(activity, SettingsAlien.INTERVAL);
    }

    /** A locked wallpaper opens only after a rewarded ad that gives the reward. */
    private void unlock(final Wallpaper wallpaper) {
        final Dialog dialog = new Dialog(activity);
        DialogUnlockBinding binding = DialogUnlockBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.textView3.setText(wallpaper.getWall_title());
        binding.imgExit.setOnClickListener(v -> dialog.dismiss());
        binding.tbRate.setOnClickListener(v -> dialog.dismiss());
        binding.tbYes.setOnClickListener(v -> Utils.ShowRewardAds(activity, rewarded -> {
            dialog.dismiss();
            if (rewarded) {
                wallpaper.lock = false;
                // With lock cleared on this in-memory object, the redraw makes getItemViewType
                // return TYPE_WALL, so the row switches to the plain layout.
                notifyDataSetChanged();
                open(wallpaper);
            }
        }));
        dialog.show();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence text) {
                // Always starts from the full mList, so each new query is matched against every
                // wallpaper, not just the previous result.
                List<Wallpaper> filtered = new ArrayList<>();
                for (Wallpaper wallpaper : mList) {
                    // A case-insensitive substring match: "BEAD" matches "Red beads", and an empty
                    // text matches every title, bringing back the full list.
                    if (wallpaper.getWall_title().toLowerCase().contains(text.toString().toLowerCase())) {
                        filtered.add(wallpaper);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filtered;
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence text, FilterResults results) {
                // Replacing shown changes the row count and the ad positions, hence the full
                // notifyDataSetChanged.
                shown = (List<Wallpaper>) results.values;
                mFilteredList = shown;
                notifyDataSetChanged();
            }
        };
    }
}
