/*
 * Feeds the home screen's staggered grid, where position 0 is a full-width header and every later
 * position is a wallpaper from imageList. The header holds a randomly picked wallpaper and a "view
 * more" button that opens WallGridActivity for AdsManager.KEYWORD_HOMEFRAGMENT. It also has a
 * button that moves HomeActivity's viewPager to page 1 and a three-column grid of categories built
 * with WallCatAdapter in "home" mode. Wallpaper taps open WallDetailActivity with the image id,
 * URL and title, then show an interstitial ad. The item count equals imageList.size(), so the
 * header takes the slot of image 0, which is never shown as a grid item.
 */
package id.melvatro.africanbeads.adapter;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import id.melvatro.africanbeads.HomeActivity;
import id.melvatro.africanbeads.R;
import id.melvatro.africanbeads.WallDetailActivity;
import id.melvatro.africanbeads.WallGridActivity;
import id.melvatro.africanbeads.async.Image;
import id.melvatro.africanbeads.async.WallCat;
import id.melvatro.africanbeads.gdprads.AdsManager;

import java.util.List;
import java.util.Random;

public class WallHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private final int VIEW_ITEM = 0;
    private final int VIEW_HEAD = 1;

    /**
     * Typed as HomeActivity rather than a plain Activity so the header can reach its viewPager.
     */
    private final HomeActivity context;
    private final List<Image> imageList;
    private final List<WallCat> categoryList;

    public WallHomeAdapter(HomeActivity context, List<Image> imageList, List<WallCat> categoryList) {
        this.context = context;
        this.imageList = imageList;
        this.categoryList = categoryList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Stays null only for a view type other than the two below, which getItemViewType never
        // returns.
        RecyclerView.ViewHolder vh = null;
        if (viewType == VIEW_HEAD) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_head, parent, false);
            vh = new HeadHolder(v);
        } else if (viewType == VIEW_ITEM) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_image, parent, false);
            vh = new ItemHolder(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A new spinner is made for every bind, header or item.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.setColorFilter(context.getResources().getColor(R.color.colorAccent), PorterDuff.Mode.ADD);
        circularProgressDrawable.start();

        if (holder instanceof HeadHolder) {
            HeadHolder head = (HeadHolder) holder;

            // the header shows a randomly picked wallpaper
            Random rand = new Random();
            // Any index, including 0, can be picked, and a new pick is made each time the header
            // is rebound. An empty list gives an item count of 0, so this never runs with size 0,
            // where nextInt would throw.
            int selectedNumber = rand.nextInt(imageList.size());
            Image wp = imageList.get(selectedNumber);
            Glide.with(context)
                    .load(Uri.parse(wp.getImageUrl()))
                    .error(R.drawable.ic_placeholder_wallpaper)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(circularProgressDrawable)
                    .into(head.wallpaper_image);
            head.wallpaper_image.setOnClickListener(view -> {
                Intent intent = new Intent(context, WallDetailActivity.class);
                intent.putExtra("imageid", wp.getId());
                intent.putExtra("image", wp.getImageUrl());
                intent.putExtra("title", wp.getTitle());
                context.startActivity(intent);
                context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                AdsManager.ShowInterstitial(context);
            });

            head.image_view_item_view_more.setOnClickListener(view -> {
                Intent intent = new Intent(context, WallGridActivity.class);
                intent.putExtra("titlecat", AdsManager.KEYWORD_HOMEFRAGMENT);
                context.startActivity(intent);
                AdsManager.ShowInterstitial(context);
            });

            // The category section shows only when the SHOW_CATEGORY setting is exactly "yes".
            if(AdsManager.SHOW_CATEGORY.equals("yes")) {
                head.category.setVisibility(View.VISIBLE);
            } else {
                head.category.setVisibility(View.GONE);
            }

            head.image_view_item_view_cat.setOnClickListener(view -> {
                context.viewPager.setCurrentItem(1);
            });

            // The nested adapter and layout manager are rebuilt on each header bind; "home" limits
            // the grid to three categories, which fill one row of the three columns.
            WallCatAdapter mAdapter = new WallCatAdapter(context, categoryList, "home");
            head.recyclerView.setItemAnimator(new DefaultItemAnimator());
            GridLayoutManager manager = new GridLayoutManager(context, 3);
            head.recyclerView.setLayoutManager(manager);
            head.recyclerView.setAdapter(mAdapter);

            // The cast requires the outer RecyclerView to use a StaggeredGridLayoutManager; full
            // span stretches the header across every column.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);
        } else if (holder instanceof ItemHolder) {
            ItemHolder item = (ItemHolder) holder;
            // Positions from 1 upward map to the same list index, e.g. position 4 shows
            // imageList.get(4).
            final Image wallpaperData = imageList.get(position);
            Glide.with(context)
                    .load(Uri.parse(wallpaperData.getImageUrl()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(circularProgressDrawable)
                    .into(item.wallpaper_image);
            item.wallpaper_image.setOnClickListener(view -> {
                Intent intent = new Intent(context, WallDetailActivity.class);
                intent.putExtra("imageid", wallpaperData.getId());
                intent.putExtra("image", wallpaperData.getImageUrl());
                intent.putExtra("title", wallpaperData.getTitle());
                context.startActivity(intent);
                context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                AdsManager.ShowInterstitial(context);
            });
        }
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is a header; e.g. position 0 gives 1, position 3 gives 0.
        return position == 0 ? VIEW_HEAD : VIEW_ITEM;
    }

    static class HeadHolder extends RecyclerView.ViewHolder {
        ImageView wallpaper_image;
        ImageView image_view_item_view_more;
        ImageView image_view_item_view_cat;
        RecyclerView recyclerView;
        LinearLayout category;

        HeadHolder(View v) {
            super(v);
            wallpaper_image = v.findViewById(R.id.wallpaper_image);
            image_view_item_view_more = v.findViewById(R.id.image_view_item_view_more);
            image_view_item_view_cat = v.findViewById(R.id.image_view_item_view_cat);
            recyclerView = v.findViewById(R.id.categoryList);
            category = v.findViewById(R.id.category);
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        ImageView wallpaper_image;

        ItemHolder(View v) {
            super(v);
            wallpaper_image = v.findViewById(R.id.wallpaper_image);
        }
    }
}
