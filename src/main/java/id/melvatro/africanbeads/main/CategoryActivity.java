/*
 * Builds a two-column wallpaper grid for the category named by the "category" extra and fills the
 * banner slot. That name is used both as the toolbar title and as the WallpaperData.byCategory
 * key.
 */
package id.melvatro.africanbeads.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import id.melvatro.africanbeads.adapter.WallpaperAdapter;
import id.melvatro.africanbeads.config.Utils;
import id.melvatro.africanbeads.databinding.ActivityCategoryBinding;
import id.melvatro.africanbeads.model.WallpaperData;

/** The wallpapers of one category, named by the extra "category". */
public class CategoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCategoryBinding binding = ActivityCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String category = getIntent().getStringExtra("category");
        setSupportActionBar(binding.materialToolbar);
        // Non-null here because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setTitle(category);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.materialToolbar.setNavigationOnClickListener(v -> finish());
        binding.recWall.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter is in normal mode, so taps open DetailWallpaper.
        binding.recWall.setAdapter(new WallpaperAdapter(this, WallpaperData.get(this).byCategory(category)));
        Utils.ShowBannerNatives(this, binding.layAds);
    }
}
