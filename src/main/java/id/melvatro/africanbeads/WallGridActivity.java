/*
 * Shows a paged, two-column staggered grid of wallpapers found by searching for the category title
 * passed in the "titlecat" extra. onCreate wires the views and loads page 1. Pull-to-refresh
 * restarts at page 1, and scrolling down near the end asks loadImage for the next page. loadImage
 * queries the Zedge wallpaper instance with the title and current page, and appends unlicensed
 * results to imageList, which the WallSubAdapter holds by reference. It advances page only on
 * success. The page and loading fields are shared by these paths and decide which reply is kept
 * and when another page may be requested.
 */
package id.melvatro.africanbeads;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.melvatro.africanbeads.adapter.WallSubAdapter;
import id.melvatro.africanbeads.async.Image;
import id.melvatro.africanbeads.async.Zedge;
import id.melvatro.africanbeads.async.ZedgeImage;
import id.melvatro.africanbeads.gdprads.AdsManager;
import id.melvatro.africanbeads.util.Tools;

import java.util.ArrayList;
import java.util.List;

public class WallGridActivity extends AppCompatActivity {

    private ImageView noWallpaper;
    private RecyclerView recyclerView;
    private WallSubAdapter recyclerAdapter;
    private StaggeredGridLayoutManager gridLayoutManager;
    private ShimmerFrameLayout lyt_shimmer;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RelativeLayout loadMoreLayout;

    /**
     * Shared by reference with recyclerAdapter; it is changed here and the adapter is then
     * refreshed with notifyDataSetChanged.
     */
    private final List<Image> imageList = new ArrayList<>();
    private String titleCat;
    private int lastVisibleItem;
    private int visibleItemCount;
    private int totalItemCount;
    /**
     * Next page to request, starting at 1 and raised by one after each successful reply.
     */
    private int page = 1;
    /**
     * loading is true when a scroll may trigger the next page; the scroll path clears it so
     * repeated scroll events don't start overlapping requests, and a successful reply sets it
     * again. loaded guards the first load in onCreate.
     */
    private boolean loading = true, loaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall_grid);

        RelativeLayout adContainerView = findViewById(R.id.admob_banner_view_container);
        AdsManager.BannerAds(WallGridActivity.this, adContainerView);

        ImageView imgBack = findViewById(R.id.backPres);
        imgBack.setOnClickListener(view -> {
            Tools.animateHeartButton(view);
            onBackPressed();
        });

        Intent intent = getIntent();
        titleCat = intent.getStringExtra("titlecat");

        TextView title = findViewById(R.id.title_toolbar);
        title.setText(titleCat);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout_movies_fragment);
        loadMoreLayout = findViewById(R.id.relative_layout_load_more_movies_fragment);
        lyt_shimmer = findViewById(R.id.shimmer_view_container);
        recyclerView = findViewById(R.id.wallpaperList);
        noWallpaper = findViewById(R.id.no_wallpaper);

        gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerAdapter = new WallSubAdapter(WallGridActivity.this, imageList);
        recyclerView.setAdapter(recyclerAdapter);

        if (!loaded) {
            loaded = true;
            page = 1;
            loading = true;
            imageList.clear();

            loadImage();
        }

        // Refresh resets to page 1 and empties the grid before reloading; the pull spinner is
        // hidden at once because loadImage shows the shimmer for page 1 instead.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            loading = true;
            imageList.clear();
            recyclerAdapter.notifyDataSetChanged();

            loadImage();

            swipeRefreshLayout.setRefreshing(false);
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger paging. Example: 6 children on screen, last
                // visible position 14 and 20 items give 6 + 14 >= 20, so the next page is
                // requested.
                if (dy > 0) {
                    visibleItemCount = gridLayoutManager.getChildCount();
                    totalItemCount = gridLayoutManager.getItemCount();
                    int[] lastVisibleItems = gridLayoutManager.findLastVisibleItemPositions(null);
                    lastVisibleItem = getLastVisibleItem(lastVisibleItems);
                    if (loading) {
                        if ((visibleItemCount + lastVisibleItem) >= totalItemCount) {
                            // Cleared before the request so further scroll events while it runs
                            // don't request the same page again.
                            loading = false;

                            loadImage();
                        }
                    }
                }
            }
        });
    }

    /**
     * The staggered grid reports one last-visible position per span; the largest, e.g. 14 from
     * [13, 14], is the furthest item shown. Index 0 is read first, so the array must not be empty.
     */
    private int getLastVisibleItem(int[] lastVisibleItemPositions) {
        int mMax = lastVisibleItemPositions[0];
        for (int value : lastVisibleItemPositions) {
            if (mMax < value)
                mMax = value;
        }
        return mMax;
    }

    private void loadImage() {
        noWallpaper.setVisibility(View.GONE);
        // The first page uses the full shimmer placeholder; later pages show only the load-more
        // bar.
        if (page == 1) {
            lyt_shimmer.setVisibility(View.VISIBLE);
            lyt_shimmer.startShimmer();
        } else {
            loadMoreLayout.setVisibility(View.VISIBLE);
        }
        ZedgeImage z = Zedge.Companion.getWallpaperInstance();
        // Captures the page asked for so the reply can be compared with page when it arrives.
        int requested = page;
        // The callback runs on the UI thread, so runOnUiThread below runs each view change at once.
        z.search(titleCat, page, result -> {
            // A reply for a page that is no longer the next one (a refresh started over, or
            // another reply already took this page) is dropped.
            if (requested != page) return null;
            if (result.isSuccessful()) {
                // only unlicensed images are shown
                for (Image image: result.getImages()) {
                    if (!image.getLicensed()) {
                        imageList.add(image);
                    }
                }

                runOnUiThread(() -> {
                    recyclerView.setVisibility(View.VISIBLE);
                    lyt_shimmer.setVisibility(View.GONE);
                    lyt_shimmer.stopShimmer();
                    loadMoreLayout.setVisibility(View.GONE);
                    recyclerAdapter.notifyDataSetChanged();

                    // page advances only after a successful reply, and loading is set again so the
                    // next scroll can fetch the following page.
                    page = page + 1;
                    loading = true;

                    // The empty view shows when the list is still empty, for example when every
                    // returned image was licensed and filtered out.
                    if (imageList.size() > 0) {
                        noWallpaper.setVisibility(View.GONE);
                    } else {
                        noWallpaper.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // On failure the placeholders are hidden, the empty view is shown and the reply's
                // content text appears as a toast; page and loading are left as they were.
                runOnUiThread(() -> {
                    recyclerView.setVisibility(View.VISIBLE);
                    lyt_shimmer.setVisibility(View.GONE);
                    lyt_shimmer.stopShimmer();
                    loadMoreLayout.setVisibility(View.GONE);
                    noWallpaper.setVisibility(View.VISIBLE);

                    Toast.makeText(WallGridActivity.this, result.getContentText(), Toast.LENGTH_SHORT).show();
                });
            }
            return null;
        });
    }
}
