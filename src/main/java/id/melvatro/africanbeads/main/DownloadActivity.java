/*
 * Shows the saved wallpapers from MainActivity.savedWallpapers in a two-column grid, reusing the
 * category screen's layout, and fills its banner slot.
 */
package id.melvatro.africanbeads.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import id.melvatro.africanbeads.R;
import id.melvatro.africanbeads.adapter.WallpaperAdapter;
import id.melvatro.africanbeads.config.Utils;
import id.melvatro.africanbeads.databinding.ActivityCategoryBinding;

/** The wallpapers saved in MainActivity.dir; a tap opens DetailDownloadWallpaper. */
public class DownloadActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCategoryBinding binding = ActivityCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.materialToolbar);
        getSupportActionBar().setTitle(R.string.my_downloaded);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.materialToolbar.setNavigationOnClickListener(v -> finish());
        binding.recWall.setLayoutManager(new GridLayoutManager(this, 2));
        // With downloaded set to true, a tap passes the file URL and its list index to
        // DetailDownloadWallpaper; the list is read once, so files saved later appear only after
        // the screen is reopened.
        binding.recWall.setAdapter(new WallpaperAdapter(this, MainActivity.savedWallpapers(this), true));
        Utils.ShowBannerNatives(this, binding.layAds);
    }
}
