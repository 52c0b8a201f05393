/*
 * Lists the saved wallpapers in a two-column grid and holds a switch that starts or stops
 * DynamicService, remembering the choice in the "dynamic" preferences file.
 */
package id.melvatro.africanbeads.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import id.melvatro.africanbeads.R;
import id.melvatro.africanbeads.adapter.WallpaperAdapter;
import id.melvatro.africanbeads.config.Utils;
import id.melvatro.africanbeads.databinding.ActivityDynamicWallpaperBinding;
import id.melvatro.africanbeads.dynamic.DynamicService;

/** Turns DynamicService on and off; lists the saved wallpapers it cycles through. */
public class DynamicWallpaperActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDynamicWallpaperBinding binding = ActivityDynamicWallpaperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.materialToolbar);
        getSupportActionBar().setTitle(R.string.my_dynamic);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.materialToolbar.setNavigationOnClickListener(v -> finish());
        binding.recWall.setLayoutManager(new GridLayoutManager(this, 2));
        // Uses the same downloaded mode as DownloadActivity, so taps open DetailDownloadWallpaper.
        binding.recWall.setAdapter(new WallpaperAdapter(this, MainActivity.savedWallpapers(this), true));

        final SharedPreferences pref = getSharedPreferences("dynamic", Context.MODE_PRIVATE);
        // Restored before the listener is attached, so setting the saved state doesn't start or
        // stop the service.
        binding.switch1.setChecked(pref.getBoolean("dynamic", false));
        binding.switch1.setOnCheckedChangeListener((button, on) -> {
            Intent service = new Intent(this, DynamicService.class);
            if (on) {
                // A second start only restarts the timer, since onStartCommand removes the pending
                // change first.
                startService(service);
            } else {
                stopService(service);
            }
            // Saved only from this switch; apply writes it in the background.
            pref.edit().putBoolean("dynamic", on).apply();
        });
        Utils.ShowBannerNatives(this, binding.layAds);
    }
}
