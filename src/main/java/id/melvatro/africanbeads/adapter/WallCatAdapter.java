/*
 * Binds wallpaper categories to tiles showing each category's image and search title. Tapping a
 * tile opens WallGridActivity with that title as its "titlecat" search term and then shows an
 * interstitial ad. The type given at construction decides whether the whole list or only its first
 * three entries are shown.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import id.melvatro.africanbeads.R;
import id.melvatro.africanbeads.WallGridActivity;
import id.melvatro.africanbeads.async.WallCat;
import id.melvatro.africanbeads.gdprads.AdsManager;

import java.util.List;

public class WallCatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity context;
    /**
     * Compared with "home" in getItemCount; any other value shows every category.
     */
    private String type;
    private final List<WallCat> data;

    public WallCatAdapter(Activity context, List<WallCat> data, String type) {
        this.context = context;
        this.data = data;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_category, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyHolder myholder = (MyHolder) holder;

        final WallCat category = data.get(position);

        // A fresh spinner drawable is built per bind and shown by Glide while the image loads; the
        // accent color is added over it.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.setColorFilter(context.getResources().getColor(R.color.colorAccent), PorterDuff.Mode.ADD);
        circularProgressDrawable.start();

        myholder.wallpaper_name.setText(category.getTitle_search());
        // DiskCacheStrategy.ALL keeps both the downloaded data and the center-cropped result on
        // disk; a failed load shows the placeholder wallpaper drawable.
        Glide.with(context)
                .load(Uri.parse(category.getImage_url()))
                .error(R.drawable.ic_placeholder_wallpaper)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(circularProgressDrawable)
                .into(myholder.imageView);

        myholder.imageView.setOnClickListener(view -> {
            Intent intent = new Intent(context, WallGridActivity.class);
            intent.putExtra("titlecat", category.getTitle_search());
            context.startActivity(intent);
            // The ad is requested after the new activity has been started.
            AdsManager.ShowInterstitial(context);
        });
    }

    @Override
    public int getItemCount() {
        // the home screen shows at most three categories
        if(type.equals("home")) {
            // E.g. five categories give 3, two give 2.
            return Math.min(3, data.size());
        } else {
            return data.size();
        }
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView wallpaper_name;

        MyHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.wallpaper_image);
            wallpaper_name = itemView.findViewById(R.id.wallpaper_name);
        }
    }
}
