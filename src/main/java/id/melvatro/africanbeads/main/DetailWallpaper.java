/*
 * Shows one wallpaper full screen, loaded by Glide from Utils.IMAGE_WALL, and lets the user save
 * it, set it as the device wallpaper, or mark it as a favorite. Saving copies the ImageView's
 * drawing cache into a JPEG under MainActivity.dir, named with a random number picked once in
 * onCreate, then asks the media scanner to index it. Setting goes through a bottom sheet: picking
 * a radio button installs the Apply handler, which stops DynamicService, clears the "dynamic"
 * flag, and then applies the bitmap through WallpaperManager or hands a saved copy to a system
 * chooser. Favorite state is stored by SharedPreference and mirrored in the heart icon's tag,
 * "red" or "gray".
 */
package id.melvatro.africanbeads.main;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import id.melvatro.africanbeads.R;
import id.melvatro.africanbeads.config.SettingsAlien;
import id.melvatro.africanbeads.config.SharedPreference;
import id.melvatro.africanbeads.config.Utils;
import id.melvatro.africanbeads.dynamic.DynamicService;
import id.melvatro.africanbeads.model.Wallpaper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Random;

/**
 * Every button handler is an anonymous class built in onCreate, so they all share imgwall,
 * sharedPreference and the random suffix captured there.
 */
public class DetailWallpaper extends AppCompatActivity {

    /**
     * Target of the Glide load; every save and set action reads its pixels from here, so those
     * actions only see what has finished loading.
     */
    ImageView imgwall;
    /**
     * Created in onCreate before the favorite icon is initialised, because checkFavoriteItem and
     * both favorite toggles read and write through it.
     */
    SharedPreference sharedPreference;

    /**
     * Lets the layout draw behind the status and navigation bars and makes both bars fully
     * transparent.
     */
    private void transparentStatusAndNavigation() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The translucent flags are cleared first because, while they are set, the window ignores
        // the transparent bar colours set on the next two lines.
        setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
    }

    /**
     * Reads the window attributes, sets or clears the given bits, and writes the attributes back.
     * For example, with flags holding A|B, bits A and on false, the result is B alone.
     */
    private void setWindowFlag(final int bits, boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) winParams.flags |= bits;
        else winParams.flags &= ~bits;
        win.setAttributes(winParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window styling runs before setContentView so that the layout is inflated into a
        // window that already draws behind the bars.
        super.onCreate(savedInstanceState);
        transparentStatusAndNavigation();
        setContentView(R.layout.activity_detail_wallpaper1);
        sharedPreference = new SharedPreference();

        MaterialToolbar tb = findViewById(R.id.materialToolbar);
        setSupportActionBar(tb);
        // getSupportActionBar returns the toolbar installed on the line above, which is why these
        // calls can follow it directly.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        tb.setNavigationIcon(getResources().getDrawable(R.drawable.baseline_arrow_back_24));
        // The toolbar arrow is the only way out of this screen, since onBackPressed is overridden
        // with an empty body; it finishes the activity and then may show an interstitial, spaced
        // by SettingsAlien.INTERVAL.
        tb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                Utils.ShowInterstitialAds(DetailWallpaper.this,SettingsAlien.INTERVAL);
            }
        });

        // An empty title leaves only the back arrow visible on the toolbar.
        setTitle("");



        // acak lies in 0 to 999 and is fixed for the life of this activity instance. With acak 42,
        // both download buttons write NAME_WALL followed by "42.jpg", so a second tap finds that
        // file and only shows the "has been downloaded" toast.
        Random random = new Random();
        final int acak = random.nextInt(1000);

        // Fills the layAds container with a native banner ad.
        Utils.ShowBannerNatives(this,  findViewById(R.id.layAds));
        imgwall = findViewById(R.id.imgDetailWall);
        // The load is asynchronous, so imgwall may still be empty or hold a placeholder when a
        // button is tapped.
        Glide.with(this).load(Utils.IMAGE_WALL).into(imgwall);
        findViewById(R.id.layDownload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The existence check and the write below build the same path, once by string
                // concatenation and once with the parent/child File constructor.
                File f = new File(MainActivity.dir + "/" + Utils.NAME_WALL + acak + ".jpg");
                if (f.exists()) {
                    Toast.makeText(DetailWallpaper.this, "Wallpapers " + Utils.NAME_WALL + " has been downloaded", Toast.LENGTH_LONG).show();
                } else {
                    // The drawing cache is the view as drawn on screen, at the view's size, not
                    // the full image file Glide fetched.
                    imgwall.buildDrawingCache();
                    Bitmap bitmap = imgwall.getDrawingCache();
                    OutputStream fOutputStream = null;
                    File file = new File(MainActivity.dir, Utils.NAME_WALL + acak + ".jpg");
                    try {
                        fOutputStream = new FileOutputStream(file);
                        // Quality 100 is the highest JPEG quality the compressor accepts.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOutputStream);
                        // The stream is closed before scanning so that the media scanner reads a
                        // complete file.
                        fOutputStream.close();
                        scanFile(DetailWallpaper.this, Uri.fromFile(file));
                        Toast.makeText(DetailWallpaper.this, "Saved successfully " + Utils.NAME_WALL, Toast.LENGTH_SHORT).show();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(DetailWallpaper.this, "Error saving wallpaper", Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(DetailWallpaper.this, "Error saving wallpaper", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Same save logic as the layDownload handler above, attached to the icon; a change to one
        // must be made in the other too.
        findViewById(R.id.imgDownload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                File f = new File(MainActivity.dir + "/" + Utils.NAME_WALL + acak + ".jpg");
                if (f.exists()) {
                    Toast.makeText(DetailWallpaper.this, "Wallpapers " + Utils.NAME_WALL + " has been downloaded", Toast.LENGTH_LONG).show();
                } else {
                    imgwall.buildDrawingCache();
                    Bitmap bitmap = imgwall.getDrawingCache();
                    OutputStream fOutputStream = null;
                    File file = new File(MainActivity.dir, Utils.NAME_WALL + acak + ".jpg");
                    try {
                        fOutputStream = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOutputStream);
                        fOutputStream.close();
                        scanFile(DetailWallpaper.this, Uri.fromFile(file));
                        Toast.makeText(DetailWallpaper.this, "Saved successfully " + Utils.NAME_WALL, Toast.LENGTH_SHORT).show();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(DetailWallpaper.this, "Error saving wallpaper", Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(DetailWallpaper.this, "Error saving wallpaper", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Opens the set-wallpaper sheet; a fresh BottomSheetDialog is built on every tap, so no
        // choice carries over from an earlier sheet.
        findViewById(R.id.imgSetWall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final BottomSheetDialog dialog = new BottomSheetDialog(DetailWallpaper.this);
                dialog.setContentView(R.layout.dialog_set_wallpaper);
                ImageView imgExit = dialog.findViewById(R.id.imgExit);
                imgExit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                // Apply gets its click listener only once a radio button changes. Each change
                // replaces the listener and captures the new checkedId, so before any selection,
                // tapping Apply does nothing.
                final MaterialButton tbApply = dialog.findViewById(R.id.tbApply);
                RadioGroup rdGroup = dialog.findViewById(R.id.rdGrup);
                rdGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, final int checkedId) {
                        tbApply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Until Glide has put the wallpaper in imgwall there is nothing to
                                // apply, and the sheet stays open.
                                if (!(imgwall.getDrawable() instanceof BitmapDrawable)) {
                                    Toast.makeText(DetailWallpaper.this, getString(R.string.please_wait), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // The sheet is dismissed only after the bitmap check, so a tap
                                // made while loading leaves it open for a retry.
                                dialog.dismiss();
                                // Before a static wallpaper is applied, DynamicService is stopped
                                // and false is stored under "dynamic". The apply call writes that
                                // flag asynchronously.
                                Intent serviceAlarm = new Intent(DetailWallpaper.this, DynamicService.class);
                                stopService(serviceAlarm);
                                SharedPreferences.Editor pref = getSharedPreferences("dynamic", Context.MODE_PRIVATE).edit();
                                pref.putBoolean("dynamic", false);
                                pref.apply();
                                // Lock and home: on API N and later these are two separate calls,
                                // lock first and then home, so if the second call throws, the lock
                                // screen keeps the new image while the error toast shows.
                                if (checkedId == R.id.rdscreenLock) {
                                    // The check above makes sure the ImageView holds a
                                    // BitmapDrawable.
                                    Bitmap bitmap = ((BitmapDrawable) imgwall.getDrawable()).getBitmap();
                                    WallpaperManager manager = null;
                                    try {
                                        manager = WallpaperManager.getInstance(getApplicationContext());
                                        // The setBitmap overload with a which-flag exists only
                                        // from API N. Below that the plain setBitmap sets the one
                                        // wallpaper, which the lock screen shows too.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                                        } else {
                                            manager.setBitmap(bitmap);
                                        }
                                        // Below API N this inner block makes no wallpaper call,
                                        // because the single setBitmap above has already set the
                                        // one shared wallpaper.
                                        try {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                                            }
                                            Toast.makeText(DetailWallpaper.this, "Wallpaper set Lock & Home Screen", Toast.LENGTH_SHORT).show();

                                        } catch (IOException exception) {
                                            Toast.makeText(DetailWallpaper.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (IOException e) {
                                        Toast.makeText(DetailWallpaper.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (checkedId == R.id.rdScreen) {

                                    Bitmap bitmap = ((BitmapDrawable) imgwall.getDrawable()).getBitmap();
                                    WallpaperManager manager = WallpaperManager.getInstance(getApplicationContext());
                                    try {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                                        } else {
                                            manager.setBitmap(bitmap);
                                        }
                                        Toast.makeText(DetailWallpaper.this, "Wallpaper set Home Screen", Toast.LENGTH_SHORT).show();
                                    } catch (IOException exception) {
                                        Toast.makeText(DetailWallpaper.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (checkedId == R.id.rdLock) {
                                    Bitmap bitmap = ((BitmapDrawable) imgwall.getDrawable()).getBitmap();
                                    WallpaperManager manager = WallpaperManager.getInstance(getApplicationContext());
                                    try {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                                        }
                                        Toast.makeText(DetailWallpaper.this, "Wallpaper set Lock Screen", Toast.LENGTH_SHORT).show();
                                    } catch (IOException exception) {
                                        Toast.makeText(DetailWallpaper.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (checkedId == R.id.rdSetWith) {
                                    ImageProcessing imageProcessing = new ImageProcessing();
                                    imageProcessing.saveBitmap(imageProcessing.takeScreenshot(imgwall));
                                    Intent share = imageProcessing.setAsOption(DetailWallpaper.this, imageProcessing.getSavedImagePath());
                                    Log.i("adslog", "onClick: " + imageProcessing.getSavedImagePath());
                                    startActivityForResult(Intent.createChooser(share, "Set image as"), 200);
                                } else {
                                    Toast.makeText(DetailWallpaper.this, getString(R.string.select), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
                dialog.show();
            }
        });
        // Second entry point to the same sheet as imgSetWall, with a duplicated body, so the two
        // must be changed together.
        findViewById(R.id.laySet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final BottomSheetDialog dialog = new BottomSheetDialog(DetailWallpaper.this);
                dialog.setContentView(R.layout.dialog_set_wallpaper);
                ImageView imgExit = dialog.findViewById(R.id.imgExit);
                imgExit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                final MaterialButton tbApply = dialog.findViewById(R.id.tbApply);
                RadioGroup rdGroup = dialog.findViewById(R.id.rdGrup);
                rdGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, final int checkedId) {
                        tbApply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Same guard as in the imgSetWall sheet: without a BitmapDrawable,
                                // the casts below would fail.
                                if (!(imgwall.getDrawable() instanceof BitmapDrawable)) {
                                    Toast.makeText(DetailWallpaper.this, getString(R.string.please_wait), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                dialog.dismiss();
                                // As in the other sheet, the dynamic mode is stopped and its flag
                                // is stored as false before any static choice is applied.
                                Intent serviceAlarm = new Intent(DetailWallpaper.this, DynamicService.class);
                                stopService(serviceAlarm);
                                SharedPreferences.Editor pref = getSharedPreferences("dynamic", Context.MODE_PRIVATE).edit();
                                pref.putBoolean("dynamic", false);
                                pref.apply();
                                // Lock and home screen: two calls on API N and later, so a failure
                                // on the home call leaves the lock screen already changed.
                                if (checkedId == R.id.rdscreenLock) {
                                    Bitmap bitmap = ((BitmapDrawable) imgwall.getDrawable()).getBitmap();
                                    WallpaperManager manager = null;
                                    try {
                                        manager = WallpaperManager.getInstance(getApplicationContext());
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                                        } else {
                                            manager.setBitmap(bitmap);
                                        }
                                        try {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                                            }
                                            Toast.makeText(DetailWallpaper.this, "Wallpaper set Lock & Home Screen", Toast.LENGTH_SHORT).show();

                                        } catch (IOException exception) {
                                            Toast.makeText(DetailWallpaper.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (IOException e) {
                                        Toast.makeText(DetailWallpaper.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (checkedId == R.id.rdScreen) {

                                    Bitmap bitmap = ((BitmapDrawable) imgwall.getDrawable()).getBitmap();
                                    WallpaperManager manager = WallpaperManager.getInstance(getApplicationContext());
                                    try {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                                        } else {
                                            manager.setBitmap(bitmap);
                                        }
                                        Toast.makeText(DetailWallpaper.this, "Wallpaper set Home Screen", Toast.LENGTH_SHORT).show();
                                    } catch (IOException exception) {
                                        Toast.makeText(DetailWallpaper.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (checkedId == R.id.rdLock) {
                                    Bitmap bitmap = ((BitmapDrawable) imgwall.getDrawable()).getBitmap();
                                    WallpaperManager manager = WallpaperManager.getInstance(getApplicationContext());
                                    try {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                                        }
                                        Toast.makeText(DetailWallpaper.this, "Wallpaper set Lock Screen", Toast.LENGTH_SHORT).show();
                                    } catch (IOException exception) {
                                        Toast.makeText(DetailWallpaper.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (checkedId == R.id.rdSetWith) {
                                    ImageProcessing imageProcessing = new ImageProcessing();
                                    imageProcessing.saveBitmap(imageProcessing.takeScreenshot(imgwall));
                                    Intent share = imageProcessing.setAsOption(DetailWallpaper.this, imageProcessing.getSavedImagePath());
                                    Log.i("adslog", "onClick: " + imageProcessing.getSavedImagePath());
                                    startActivityForResult(Intent.createChooser(share, "Set image as"), 200);
                                } else {
                                    Toast.makeText(DetailWallpaper.this, getString(R.string.select), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
                dialog.show();
            }
        });


        // The tag records favorite state as the string "red" or "gray", and both toggles read it.
        // The tag is set here from the stored favorites so the icon matches them when the screen
        // opens.
        final ImageView imgFav = findViewById(R.id.imgFav);
        if (checkFavoriteItem(Utils.webListPOS)) {
            imgFav.setBackgroundResource(R.drawable.baseline_favorite_24);
            imgFav.setTag("red");
        } else {
            imgFav.setBackgroundResource(R.drawable.baseline_favorite_border_24_white);
            imgFav.setTag("gray");
        }

        // Toggles the favorite for Utils.webListPOS, flipping the tag and icon together so the
        // next tap does the opposite. The tag is compared with equalsIgnoreCase, so only its text
        // matters.
        findViewById(R.id.layFav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imgFav.getTag().toString().equalsIgnoreCase("gray")) {
                    sharedPreference.addFavorite(DetailWallpaper.this, Utils.webListPOS);
                    imgFav.setTag("red");
                    imgFav.setBackgroundResource(R.drawable.baseline_favorite_24);
                } else {
                    sharedPreference.removeFavorite(DetailWallpaper.this, Utils.webListPOS);
                    imgFav.setTag("gray");
                    imgFav.setBackgroundResource(R.drawable.baseline_favorite_border_24_white);
                }
            }
        });
        // Same toggle attached to the heart icon itself, so tapping either the icon or its
        // surrounding layout has the same effect.
        imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imgFav.getTag().toString().equalsIgnoreCase("gray")) {
                    sharedPreference.addFavorite(DetailWallpaper.this, Utils.webListPOS);
                    imgFav.setTag("red");
                    imgFav.setBackgroundResource(R.drawable.baseline_favorite_24);
                } else {
                    sharedPreference.removeFavorite(DetailWallpaper.this, Utils.webListPOS);
                    imgFav.setTag("gray");
                    imgFav.setBackgroundResource(R.drawable.baseline_favorite_border_24_white);
                }
            }
        });
    }
    /**
     * Broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE for the saved file so that the media store indexes
     * it and gallery apps can list it.
     */
    private static void scanFile(Context context, Uri imageUri) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(imageUri);
        context.sendBroadcast(scanIntent);
    }
    /**
     * Scans the stored favorites in order and stops at the first entry where equals returns true.
     * It returns false when the list is null, empty, or has no match, so the result depends on how
     * Wallpaper defines equals.
     */
    public boolean checkFavoriteItem(Wallpaper checkWallpaper) {
        boolean check = false;
        List<Wallpaper> favorites = sharedPreference.getFavorites(DetailWallpaper.this);
        if (favorites != null) {
            for (Wallpaper wallpaper : favorites) {
                if (wallpaper.equals(checkWallpaper)) {
                    check = true;
                    break;
                }
            }
        }
        return check;
    }

    /**
     * The empty body does not call super, so the system back action does nothing on this screen
     * and leaving goes through the toolbar arrow.
     */
    @Override
    public void onBackPressed() {
    }
}
