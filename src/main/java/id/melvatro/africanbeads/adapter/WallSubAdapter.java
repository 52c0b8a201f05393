/*
 * Binds WallGridActivity's wallpapers to image tiles, reading the list it was handed by reference
 * so items the activity appends show after it calls notifyDataSetChanged. Each tile loads its
 * image with Glide behind a spinner. When tapped, a tile opens WallDetailActivity with the image's
 * id, URL and title, fades between screens and then shows an interstitial ad.
 */
package id.melvatro.africanbeads.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import id.melvatro.africanbeads.R;
import id.melvatro.africanbeads.WallDetailActivity;
import id.melvatro.africanbeads.async.Image;
import id.melvatro.africanbeads.gdprads.AdsManager;

import java.util.List;

public class WallSubAdapter extends RecyclerView.Adapter<WallSubAdapter.ItemHolder> {

    private final Activity context;
    /**
     * Not copied; the item count and each bind follow whatever the owner has put into this list.
     */
    private final List<Image> imageList;

    public WallSubAdapter(Activity context, List<Image> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_image, parent, false);
        return new ItemHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemHolder item, int position) {
        final Image wallpaperData = imageList.get(position);
        // One spinner per bind, tinted by adding the accent color; it shows until Glide finishes,
        // and the placeholder wallpaper shows if the load fails.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.setColorFilter(context.getResources().getColor(R.color.colorAccent), PorterDuff.Mode.ADD);
        circularProgressDrawable.start();
        Glide.with(context)
                .load(Uri.parse(wallpaperData.getImageUrl()))
                .error(R.drawable.ic_placeholder_wallpaper)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(circularProgressDrawable)
                .into(item.wallpaper_image);

        item.wallpaper_image.setOnClickListener(view -> {
            Intent intent = new Intent(context, WallDetailActivity.class);
            intent.putExtra("imageid", wallpaperData.getId());
            intent.putExtra("image", wallpaperData.getImageUrl());
            intent.putExtra("title", wallpaperData.getTitle());
            context.startActivity(intent);
            // The fade transition is set right after startActivity so it applies to that screen
            // change.
            context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            AdsManager.ShowInterstitial(context);
        });
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        ImageView wallpaper_image;

        ItemHolder(View v) {
            super(v);
            wallpaper_image = v.findViewById(R.id.wallpaper_image);
        }
    }
}
