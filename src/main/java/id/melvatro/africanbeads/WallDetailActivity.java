/*
 * Shows one wallpaper full screen and lets the user share, save or apply it. It reads an id, a
 * preview URL and a title from the launching Intent, paints a blurred copy of the preview behind
 * the page, and asks the Zedge wallpaper instance for a direct URL for that id. Only after that
 * lookup succeeds does loadView wire the share, save and set buttons to the direct URL; until then
 * the action row stays hidden behind the loading overlay. Each action shows the overlay with a
 * status text, fetches the image through Glide, hands the file or bitmap to Tools or
 * WallpaperManager, and hides the overlay again, after a 2500 ms delay on success. A heart button
 * toggles the id in the favorites DAO, and checkFav keeps its icon in step with the stored row.
 */
package id.melvatro.africanbeads;

import static com.bumptech.glide.load.engine.DiskCacheStrategy.DATA;
import static com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.snackbar.Snackbar;

import id.melvatro.africanbeads.async.Zedge;
import id.melvatro.africanbeads.database.FavoriteDao;
import id.melvatro.africanbeads.database.FavoriteDatabase;
import id.melvatro.africanbeads.gdprads.AdsManager;
import id.melvatro.africanbeads.util.BlurImage;
import id.melvatro.africanbeads.util.Tools;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

public class WallDetailActivity extends AppCompatActivity {

    /**
     * Anchor view for every Snackbar this screen shows, including those posted from background
     * callbacks.
     */
    CoordinatorLayout parent_view;
    /**
     * All three come from Intent extras in onCreate. imgId keys both the favorites row and the
     * direct URL lookup, urlImage is the preview used for the blur and stored with a favorite, and
     * imgTitle feeds the toolbar and every file name built by Tools.createName.
     */
    String imgId, urlImage, imgTitle;

    /**
     * Loading overlay shared by every action; each one makes it visible first and is expected to
     * hide it on every exit path.
     */
    private LinearLayout layLoading;
    private View lyt_action;
    /**
     * Status text inside the overlay, rewritten by each action before its fetch starts.
     */
    private TextView txtDetail;
    private PhotoView imageView;

    private ImageView imgBlur, imgFav;
    private FavoriteDao dbFav;

    /**
     * Label text of the option last picked in the set-wallpaper dialog, matched later against
     * string resources rather than by index.
     */
    private String single_choice_selected;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tools.transparentStatusBar(this);
        setContentView(R.layout.activity_detail_wall);

        //Banner admob
        AdsManager.BannerAds(this, findViewById(R.id.admob_banner_view_container));

        dbFav = FavoriteDatabase.getDb(this).get();
        imgBlur = findViewById(R.id.imgBlur);
        imgFav = findViewById(R.id.imgFav);
        lyt_action = findViewById(R.id.lyt_action);
        txtDetail = findViewById(R.id.txtDetail);
        layLoading = findViewById(R.id.layLoading);
        // The screen starts in the loading state with the action row gone, so no button can act
        // before a direct URL exists.
        layLoading.setVisibility(View.VISIBLE);
        txtDetail.setText(getString(R.string.please_wait));
        lyt_action.setVisibility(View.GONE);

        Intent intent = getIntent();
        imgId = intent.getStringExtra("imageid");
        urlImage = intent.getStringExtra("image");
        imgTitle = intent.getStringExtra("title");

        // Sets the heart icon from the stored state before any click can change it.
        checkFav(imgId);

        imgFav.setOnClickListener(view -> {

            // The presence of a stored row decides the direction of the toggle: an existing row is
            // deleted, otherwise a new row is inserted with the preview URL and title.
            if (dbFav.getfav(imgId) != null){
                dbFav.deleteFavorite(imgId);
                Toast.makeText(WallDetailActivity.this, getString(R.string.favorite_removed), Toast.LENGTH_SHORT).show();
                imgFav.setImageResource(R.drawable.asic_favorite);
            }else{
                dbFav.insertFavorite(imgId, urlImage,false,imgTitle);
                Toast.makeText(WallDetailActivity.this, getString(R.string.favorite_added), Toast.LENGTH_SHORT).show();
                imgFav.setImageResource(R.drawable.asic_favorite_full);
            }
            // Re-reads the DAO, so the icon ends up showing what is actually stored rather than
            // only the icon set just above.
            checkFav(imgId);

        });

        // The preview, not the direct URL, is fetched as a bitmap with every disk cache level,
        // then blurred at intensity 25 off the main thread into the background ImageView.
        Glide.with(this).asBitmap().load(urlImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        BlurImage.with(WallDetailActivity.this)
                                .load(resource)
                                .intensity(25)
                                .Async(true)
                                .into(imgBlur);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

        ImageView btnBack = findViewById(R.id.backPres);
        // The button is animated before leaving the screen through the normal back handling.
        btnBack.setOnClickListener(view -> {
            Tools.animateHeartButton(view);
            onBackPressed();
        });

        parent_view = findViewById(R.id.coordinatorLayout);
        imageView = findViewById(R.id.image_view);

        // Resolve the direct image URL for this id. The callback runs on the main thread, where
        // runOnUiThread runs the view work at once. On failure a toast is shown, the loading
        // overlay is hidden and the action row stays hidden.
        Zedge.Companion.getWallpaperInstance().directUrl(imgId, directUrl -> {
            if (directUrl.isSuccessful()) {
                runOnUiThread(() -> {
                    // Placeholder spinner shown in the PhotoView while the full image loads:
                    // stroke 5, radius 70, tinted with the accent color in ADD mode.
                    CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(this);
                    circularProgressDrawable.setStrokeWidth(5f);
                    circularProgressDrawable.setCenterRadius(70f);
                    circularProgressDrawable.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.ADD);
                    circularProgressDrawable.start();

                    Glide.with(WallDetailActivity.this)
                            .load(Uri.parse(directUrl.getUrl()))
                            .error(R.drawable.ic_placeholder_wallpaper)
                            .placeholder(circularProgressDrawable)
                            .into(imageView);

                    // The action row only appears here, on the success path, at the same time as
                    // the overlay goes away.
                    lyt_action.setVisibility(View.VISIBLE);
                    layLoading.setVisibility(View.GONE);
                    // Every action from here on uses the resolved direct URL; urlImage is used
                    // only for the blur and favorites.
                    loadView(directUrl.getUrl());
                });

            } else {
                Toast.makeText(WallDetailActivity.this, directUrl.getContentText(), Toast.LENGTH_SHORT).show();
                layLoading.setVisibility(View.GONE);
            }
            // The callback's function type needs a return value, and null is what it gets.
            return null;
        });

    }

    /**
     * Chooses the filled heart when a favorites row exists for the id and the outline heart
     * otherwise.
     */
    private void checkFav(String imgId){

        if (dbFav.getfav(imgId) != null){
            imgFav.setImageResource(R.drawable.asic_favorite_full);
        }else{
            imgFav.setImageResource(R.drawable.asic_favorite);
        }

    }

    /**
     * Sets the toolbar title and binds the three action buttons to the given direct URL. It is
     * called from the success path of the lookup, so the listeners always capture a resolved URL.
     */
    private void loadView(String directUrl) {

        TextView tvToolbar = findViewById(R.id.title_toolbar);
        tvToolbar.setText(imgTitle);

        findViewById(R.id.btn_share_wallpaper).setOnClickListener(view -> {
            Tools.animateHeartButton(view);
            shareWallpaper(directUrl);
        });

        findViewById(R.id.btn_save).setOnClickListener(view -> {
            Tools.animateHeartButton(view);
            downloadWallpaper(directUrl);
        });

        findViewById(R.id.btn_set_wallpaper).setOnClickListener(view -> {
            Tools.animateHeartButton(view);
            // The storage permission is checked before either branch; when it is missing the tap
            // ends here and must be repeated after the grant.
            if (!verifyPermissions()) return;
            // WallpaperManager.setBitmap with a FLAG_SYSTEM or FLAG_LOCK target exists from API 24
            // (N) on, so only those devices get the choice dialog; older ones apply straight to
            // the default wallpaper.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                dialogOptionSetWallpaper(directUrl);
            } else {
                setWallpaper(directUrl);
            }
        });

    }

    /**
     * Downloads the image to a Glide-managed File and passes its bytes to Tools.shareImage as a
     * JPEG named from the title. The DATA strategy caches the fetched bytes, and submit() starts
     * the request without any view target.
     */
    public void shareWallpaper(String imageURL) {
        if (!verifyPermissions()) return;
        layLoading.setVisibility(View.VISIBLE);

        txtDetail.setText(getString(R.string.snack_bar_preparing));
        // The same options block is built in every action: 10 s timeout, 2000 by 2000 bound with
        // fitCenter, RGB_565 decoding and no animation.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DATA)
                .timeout(10000)
                .override(2000, 2000)
                .fitCenter()
                .format(DecodeFormat.PREFER_RGB_565);
        Glide.with(this)
                .download(imageURL.replace("\"", ""))
                .apply(options)
                .listener(new RequestListener<File>() {
                    // Returning false lets Glide run its default failure handling, after the overlay
                    // is hidden and the failure shown.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        showFailure(R.string.snack_bar_error);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            Tools.shareImage(WallDetailActivity.this, Tools.getBytesFromFile(resource), Tools.createName(imgTitle) + ".jpg", "image/jpg");
                            // The overlay is hidden 2500 ms later rather than immediately. When an
                            // IOException is thrown, it is hidden at once with the failure shown.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> layLoading.setVisibility(View.GONE), 2500);
                        } catch (IOException e) {
                            e.printStackTrace();
                            showFailure(R.string.snack_bar_error);
                        }
                        // True tells Glide the resource was handled by this listener, on both the
                        // success and the caught IOException path.
                        return true;
                    }
                }).submit();
    }

    /**
     * Same flow as sharing, but the bytes go to Tools.saveImage and a saved Snackbar appears
     * together with the overlay hiding 2500 ms later.
     */
    public void downloadWallpaper(String imageURL) {
        if (!verifyPermissions()) return;
        layLoading.setVisibility(View.VISIBLE);

        txtDetail.setText(getString(R.string.snack_bar_saving));
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DATA)
                .timeout(10000)
                .override(2000, 2000)
                .fitCenter()
                .format(DecodeFormat.PREFER_RGB_565);
        Glide.with(this)
                .download(imageURL.replace("\"", ""))
                .apply(options)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        showFailure(R.string.snack_bar_error);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            // Milliseconds since the epoch make each save name distinct, so a
                            // title saved twice becomes for example "name - 1234567890123.jpg" and
                            // "name - 1234567890456.jpg".
                            String time = String.valueOf(Calendar.getInstance().getTimeInMillis());
                            Tools.saveImage(WallDetailActivity.this, Tools.getBytesFromFile(resource), Tools.createName(imgTitle) + " - " + time + ".jpg", "image/jpg");
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                Snackbar.make(parent_view, getString(R.string.snack_bar_saved), Snackbar.LENGTH_SHORT).show();
                                layLoading.setVisibility(View.GONE);
                            }, 2500L);
                        } catch (IOException e) {
                            e.printStackTrace();
                            showFailure(R.string.snack_bar_error);
                        }
                        return true;
                    }
                }).submit();
    }

    /**
     * Used below API 24. It decodes the image into a Drawable, with RESOURCE caching the
     * transformed result, and hands its bitmap to WallpaperManager.setBitmap without a target
     * flag. A CustomTarget gets its callbacks on the main thread, so views are touched directly
     * here instead of through showFailure.
     */
    public void setWallpaper(final String imageURL) {
        layLoading.setVisibility(View.VISIBLE);

        txtDetail.setText(getString(R.string.snack_bar_applying));
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(RESOURCE)
                .timeout(10000)
                .override(2000, 2000)
                .fitCenter()
                .format(DecodeFormat.PREFER_RGB_565);
        Glide.with(this).load(imageURL.replace("\"", ""))
                .apply(options)
                .into(new CustomTarget<Drawable>() {

                    @Override
                    public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                        try {
                            WallpaperManager.getInstance(WallDetailActivity.this).setBitmap(bitmap);
                            // On success the overlay, the applied Snackbar and the success dialog
                            // all wait 2500 ms; an IOException hides the overlay at once and shows
                            // the failed message.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                layLoading.setVisibility(View.GONE);
                                Snackbar.make(parent_view, getString(R.string.snack_bar_applied), Snackbar.LENGTH_SHORT).show();
                                showSuccessDialog();
                            }, 2500);
                        } catch (IOException e) {
                            e.printStackTrace();
                            layLoading.setVisibility(View.GONE);
                            Snackbar.make(parent_view, getString(R.string.snack_bar_failed), Snackbar.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // The super call lets CustomTarget do its own failure handling before the
                        // overlay is hidden.
                        super.onLoadFailed(errorDrawable);
                        layLoading.setVisibility(View.GONE);
                        Snackbar.make(parent_view, getString(R.string.snack_bar_error), Snackbar.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }


                });
    }

    /**
     * Offers the targets listed in the dialog_set_wallpaper array with the first one preselected.
     * OK loads the image as a bitmap and then branches on the chosen label; Cancel only closes the
     * dialog and leaves the overlay untouched.
     */
    private void dialogOptionSetWallpaper(final String imageURL) {
        final String[] dialog_list = getResources().getStringArray(R.array.dialog_set_wallpaper);
        // Reset to the first entry each time the dialog opens, matching the preselected item, so a
        // choice from an earlier dialog never carries over.
        single_choice_selected = dialog_list[0];
        new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle(R.string.dialog_set_title)
                .setSingleChoiceItems(dialog_list, 0, (dialogInterface, which) -> single_choice_selected = dialog_list[which])
                .setPositiveButton(R.string.dialog_option_ok, (dialogInterface, i) -> {
                    layLoading.setVisibility(View.VISIBLE);
                    txtDetail.setText(getString(R.string.snack_bar_applying));
                    RequestOptions options = new RequestOptions()
                            .dontAnimate()
                            .diskCacheStrategy(RESOURCE)
                            .timeout(10000)
                            .override(2000, 2000)
                            .fitCenter()
                            .format(DecodeFormat.PREFER_RGB_565);
                    Glide.with(WallDetailActivity.this)
                            .asBitmap()
                            .load(imageURL.replace("\"", ""))
                            .apply(options)
                            .listener(new RequestListener<Bitmap>() {
                                // Both listener methods return false, so Glide still delivers the
                                // result or the failure to the CustomTarget below.
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                                    // Matching is by display text, so each entry in the dialog
                                    // array must equal one of these string resources exactly for
                                    // its branch to run.
                                    if (single_choice_selected.equals(getResources().getString(R.string.set_home_screen))) {
                                        try {
                                            // Null as the crop hint applies the whole bitmap; true
                                            // allows backup, and FLAG_SYSTEM limits the change to
                                            // the home screen.
                                            WallpaperManager.getInstance(WallDetailActivity.this).setBitmap(resource, null, true, WallpaperManager.FLAG_SYSTEM);
                                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                                layLoading.setVisibility(View.GONE);
                                                Snackbar.make(parent_view, getString(R.string.snack_bar_applied), Snackbar.LENGTH_SHORT).show();
                                                showSuccessDialog();
                                            }, 2500);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            layLoading.setVisibility(View.GONE);
                                            Snackbar.make(parent_view, getString(R.string.snack_bar_failed), Snackbar.LENGTH_SHORT).show();
                                        }
                                    } else if (single_choice_selected.equals(getResources().getString(R.string.set_lock_screen))) {
                                        try {
                                            // Same call as the home branch with FLAG_LOCK, so only
                                            // the lock screen changes.
                                            WallpaperManager.getInstance(WallDetailActivity.this).setBitmap(resource, null, true, WallpaperManager.FLAG_LOCK);
                                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                                layLoading.setVisibility(View.GONE);
                                                Snackbar.make(parent_view, getString(R.string.snack_bar_applied), Snackbar.LENGTH_SHORT).show();
                                                showSuccessDialog();
                                            }, 2500);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            layLoading.setVisibility(View.GONE);
                                            Snackbar.make(parent_view, getString(R.string.snack_bar_failed), Snackbar.LENGTH_SHORT).show();
                                        }
                                    } else if (single_choice_selected.equals(getResources().getString(R.string.set_both))) {
                                        try {
                                            // Without a flag the bitmap goes to both the home
                                            // screen and the lock screen.
                                            WallpaperManager.getInstance(WallDetailActivity.this).setBitmap(resource);
                                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                                layLoading.setVisibility(View.GONE);
                                                Snackbar.make(parent_view, getString(R.string.snack_bar_applied), Snackbar.LENGTH_SHORT).show();
                                                showSuccessDialog();
                                            }, 2500);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            layLoading.setVisibility(View.GONE);
                                            Snackbar.make(parent_view, getString(R.string.snack_bar_failed), Snackbar.LENGTH_SHORT).show();
                                        }
                                    } else if (single_choice_selected.equals(getResources().getString(R.string.set_crop))) {
                                        // The loaded bitmap is not passed on; the crop screen
                                        // receives only the URL with quotes stripped, and the
                                        // overlay is hidden as soon as it starts.
                                        Intent intent = new Intent(getApplicationContext(), ActivityCropWallpaper.class);
                                        intent.putExtra("image_url", imageURL.replace("\"", ""));
                                        startActivity(intent);
                                        layLoading.setVisibility(View.GONE);
                                    } else if (single_choice_selected.equals(getResources().getString(R.string.set_with))) {
                                        // This branch keeps the overlay up;
                                        // setWallpaperFromOtherApp shows it again and hides it
                                        // when its own download ends.
                                        setWallpaperFromOtherApp(imageURL.replace("\"", ""));
                                    }
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    // Runs on the main thread, but showFailure still works here
                                    // because it only posts to the main looper.
                                    showFailure(R.string.snack_bar_error);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                })
                .setNegativeButton(R.string.dialog_option_cancel, null)
                .show();
    }

    /**
     * Blocking confirmation shown after a wallpaper is applied; setCancelable(false) means only
     * the done button closes it.
     */
    public void showSuccessDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_success, null);
        builder.setView(view);
        builder.setCancelable(false);

        AlertDialog alertDialog = builder.create();

        TextView btnDone = view.findViewById(R.id.btn_done);
        // After a 250 ms delay the dialog is dismissed, the activity finishes and an interstitial
        // is requested without the usual counter. The Handler is created on the click thread, the
        // main thread.
        btnDone.setOnClickListener(v -> new Handler().postDelayed(() -> {
            alertDialog.dismiss();
            finish();
            AdsManager.ShowInterstitialNoCounter(this);
        }, 250));

        alertDialog.show();
    }

    /**
     * Hides the loading overlay and shows the failure. Glide's download listeners call this off the
     * main thread, so it posts to the main looper.
     */
    private void showFailure(int message) {
        new Handler(Looper.getMainLooper()).post(() -> {
            layLoading.setVisibility(View.GONE);
            Snackbar.make(parent_view, getString(message), Snackbar.LENGTH_SHORT).show();
        });
    }

    /**
     * Downloads the image as a File and passes its bytes to Tools.setWallpaperFromOtherApp under a
     * JPEG name built from the title. The URL is used as given, because its only caller strips the
     * quotes first.
     */
    private void setWallpaperFromOtherApp(String urlImage) {
        if (!verifyPermissions()) return;
        layLoading.setVisibility(View.VISIBLE);

        txtDetail.setText(getString(R.string.snack_bar_preparing));
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DATA)
                .timeout(10000)
                .override(2000, 2000)
                .fitCenter()
                .format(DecodeFormat.PREFER_RGB_565);
        Glide.with(this)
                .download(urlImage)
                .apply(options)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        showFailure(R.string.snack_bar_error);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            Tools.setWallpaperFromOtherApp(WallDetailActivity.this, Tools.getBytesFromFile(resource), Tools.createName(imgTitle) + ".jpg");
                            // On success the overlay stays up another 2500 ms; a thrown
                            // IOException hides it at once through showFailure.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> layLoading.setVisibility(View.GONE), 2500);
                        } catch (IOException e) {
                            e.printStackTrace();
                            showFailure(R.string.snack_bar_error);
                        }
                        return true;
                    }
                }).submit();
    }

    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is already granted. Otherwise it fires the
     * system request with code 1 and returns false, so the calling action stops and the user has
     * to tap again after the grant.
     */
    public Boolean verifyPermissions() {
        if (ActivityCompat.checkSelfPermission(WallDetailActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(WallDetailActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1
            );
            return false; // Permission not yet granted
        } else {
            return true; // Permission already granted
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home (up) item behaves exactly like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
