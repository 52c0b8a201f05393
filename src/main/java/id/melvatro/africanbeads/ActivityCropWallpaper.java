/*
 * Loads one wallpaper image from the URL in the launching intent, shows it in a cropping view, and
 * applies the cropped region as the home, lock or both wallpapers. onCreate wires the views and
 * calls loadWallpaper, whose Glide target fills the crop view and only then attaches the
 * set-wallpaper click handler. That handler opens dialogOptionSetWallpaper, which takes the crop
 * and hands it to WallpaperManager. After a successful apply, showSuccessDialog closes the screen
 * and shows an interstitial. The bitmap field first holds the decoded full image and is then
 * replaced by the cropped one.
 */
package id.melvatro.africanbeads;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.snackbar.Snackbar;
import com.theartofdev.edmodo.cropper.CropImageView;

import id.melvatro.africanbeads.gdprads.AdsManager;
import id.melvatro.africanbeads.util.Tools;

import java.io.IOException;

public class ActivityCropWallpaper extends AppCompatActivity {
    CropImageView cropImageView;
    String image_url;
    Bitmap bitmap = null;
    CoordinatorLayout parent_view;
    private LinearLayout layLoading;
    private String single_choice_selected;
    private TextView txtDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_wallpaper);

        Intent intent = getIntent();
        // Read once here and parsed as a Uri in loadWallpaper, so the launching intent must supply
        // this extra.
        image_url = intent.getStringExtra("image_url");

        RelativeLayout adContainerView = findViewById(R.id.admob_banner_view_container);
        AdsManager.BannerAds(this, adContainerView);

        ImageView backPres = findViewById(R.id.backPres);
        backPres.setOnClickListener(v -> {
            Tools.animateHeartButton(v);
            onBackPressed();
        });

        parent_view = findViewById(R.id.coordinatorLayout);
        txtDetail = findViewById(R.id.txtDetail);
        layLoading = findViewById(R.id.layLoading);
        // Hidden at start, but loadWallpaper shows it again straight away while the image
        // downloads.
        layLoading.setVisibility(View.GONE);

        cropImageView = findViewById(R.id.cropImageView);

        loadWallpaper();
    }

    private void loadWallpaper() {
        layLoading.setVisibility(View.VISIBLE);
        txtDetail.setText(getString(R.string.snack_bar_preparing));

        // fitCenter inside a 2000x2000 bound scales a 4000x3000 source to about 2000x1500, and
        // RGB_565 stores 2 bytes per pixel instead of 4, which keeps the bitmap handed to the crop
        // view smaller; the timeout is 10000 ms.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.dontAnimate();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        requestOptions.timeout(10000);
        requestOptions.override(2000, 2000);
        requestOptions.fitCenter();
        requestOptions.format(DecodeFormat.PREFER_RGB_565);

        Glide.with(this)
                .load(Uri.parse(image_url))
                .error(R.drawable.ic_placeholder_wallpaper)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(requestOptions)
                .into(new CustomTarget<Drawable>() {

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        layLoading.setVisibility(View.GONE);
                        // The cast assumes Glide delivered a BitmapDrawable; the error drawable
                        // goes to onLoadFailed, not here.
                        bitmap = ((BitmapDrawable) resource).getBitmap();
                        cropImageView.setImageBitmap(bitmap);

                        // This code attaches the click handler only after a successful load, so no
                        // wallpaper can be applied before an image is shown.
                        findViewById(R.id.btn_set_wallpaper).setOnClickListener(v -> {
                            Tools.animateHeartButton(v);
                            dialogOptionSetWallpaper();
                        });
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        layLoading.setVisibility(View.GONE);
                        // On failure no click handler is attached to the set-wallpaper button by
                        // this code.
                        Snackbar.make(parent_view, getString(R.string.snack_bar_error), Snackbar.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                });
    }

    private void dialogOptionSetWallpaper() {
        final String[] items = getResources().getStringArray(R.array.dialog_set_crop_wallpaper);
        // Defaults to the first entry, matching the preselected index 0, so pressing OK without
        // tapping a choice still works.
        single_choice_selected = items[0];
        // The crop is captured when the dialog opens, so the region selected at that moment is
        // what gets applied; this replaces the full decoded bitmap.
        bitmap = cropImageView.getCroppedImage();

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(R.string.dialog_set_title);
        alertDialog.setSingleChoiceItems(items, 0, (dialogInterface, i) -> single_choice_selected = items[i]);
        alertDialog.setPositiveButton(R.string.dialog_option_ok, (dialogInterface, which) -> {
            Snackbar.make(parent_view, getString(R.string.snack_bar_applying), Snackbar.LENGTH_SHORT).show();
            // The choice is identified by comparing the array text with separate string resources;
            // if an array entry equals none of them, OK does nothing beyond the snackbar.
            if (single_choice_selected.equals(getResources().getString(R.string.set_home_screen))) {
                try {
                    // A null crop hint uses the whole bitmap, true allows backup, and FLAG_SYSTEM
                    // limits the change to the home screen.
                    WallpaperManager.getInstance(this).setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                    // The success feedback and dialog appear 2500 ms after setBitmap returns,
                    // posted to the main looper.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        layLoading.setVisibility(View.GONE);
                        Snackbar.make(parent_view, getString(R.string.snack_bar_applied), Snackbar.LENGTH_SHORT).show();
                        showSuccessDialog();
                    }, 2500);
                } catch (IOException e) {
                    e.printStackTrace();
                    Snackbar.make(parent_view, getString(R.string.snack_bar_failed), Snackbar.LENGTH_SHORT).show();
                }
            } else if (single_choice_selected.equals(getResources().getString(R.string.set_lock_screen))) {
                try {
                    // FLAG_LOCK limits the change to the lock screen.
                    WallpaperManager.getInstance(this).setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        layLoading.setVisibility(View.GONE);
                        Snackbar.make(parent_view, getString(R.string.snack_bar_applied), Snackbar.LENGTH_SHORT).show();
                        showSuccessDialog();
                    }, 2500);
                } catch (IOException e) {
                    e.printStackTrace();
                    Snackbar.make(parent_view, getString(R.string.snack_bar_failed), Snackbar.LENGTH_SHORT).show();
                }
            } else if (single_choice_selected.equals(getResources().getString(R.string.set_both))) {
                try {
                    // The single-argument setBitmap applies the image to both home and lock
                    // screens.
                    WallpaperManager.getInstance(this).setBitmap(bitmap);
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        layLoading.setVisibility(View.GONE);
                        Snackbar.make(parent_view, getString(R.string.snack_bar_applied), Snackbar.LENGTH_SHORT).show();
                        showSuccessDialog();
                    }, 2500);
                } catch (IOException e) {
                    e.printStackTrace();
                    Snackbar.make(parent_view, getString(R.string.snack_bar_failed), Snackbar.LENGTH_SHORT).show();
                }
            }
        });

        // A null listener means Cancel only dismisses the dialog.
        alertDialog.setNegativeButton(R.string.dialog_option_cancel, null);
        alertDialog.show();
    }

    /**
     * The dialog is not cancelable, so btn_done is the only way out; 250 ms after the tap it
     * dismisses, finishes this activity and shows an interstitial without using the ad counter.
     */
    public void showSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        View view_success = LayoutInflater.from(this).inflate(R.layout.dialog_success, null);
        builder.setView(view_success);
        builder.setCancelable(false);

        final AlertDialog dialog = builder.create();

        TextView btn_done = view_success.findViewById(R.id.btn_done);
        btn_done.setOnClickListener(v1 -> {
            new Handler().postDelayed(() -> {
                dialog.dismiss();
                finish();
                AdsManager.ShowInterstitialNoCounter(this);
            }, 250);
        });

        dialog.show();
    }
}
