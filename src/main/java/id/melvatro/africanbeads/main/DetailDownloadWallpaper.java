/*
 * Shows one wallpaper full screen and lets the user save it, mark it as a favorite, or apply it.
 * onCreate draws the window behind transparent system bars and picks a position into the static
 * WallpaperAdapter.mFilteredList. It then loads the image from the file at
 * Utils.NAME_WALL_DOWNLOAD into imgwall and wires the buttons. Saving and applying both take their
 * pixels from what imgwall currently shows, while file names and favorites use the list entry at
 * position. Favorites persist through SharedPreference, and applying a wallpaper first stops
 * DynamicService and records "dynamic" as false.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import id.melvatro.africanbeads.R;
import id.melvatro.africanbeads.adapter.WallpaperAdapter;
import id.melvatro.africanbeads.config.SettingsAlien;
import id.melvatro.africanbeads.config.SharedPreference;
import id.melvatro.africanbeads.config.Utils;
import id.melvatro.africanbeads.dynamic.DynamicService;
import id.melvatro.africanbeads.model.Wallpaper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class DetailDownloadWallpaper extends AppCompatActivity {

    /**
     * Index into WallpaperAdapter.mFilteredList for the shown wallpaper; set in onCreate and saved
     * across recreation under the key "position".
     */
    int position = 0;
    /**
     * View that Glide fills; its drawable or drawing cache is the source for saving and applying.
     */
    ImageView imgwall;
    /**
     * Store for favorites, created in onCreate before checkFavoriteItem first reads it.
     */
    SharedPreference sharedPreference;

    /**
     * Lets the layout extend under the status and navigation bars and makes both bars see-through,
     * so the wallpaper fills the whole screen.
     */
    private void transparentStatusAndNavigation() {
        //make full transparent statusBar
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        // The translucent flags are cleared rather than set, because while FLAG_TRANSLUCENT_STATUS
        // is on, the transparent bar colors set below do not take effect.
        setWindowFlag(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                false
        );
        // Combined with the layout flags above, transparent bar colors leave the image visible
        // behind both bars.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
    }
    /**
     * Sets or clears the given window flag bits and leaves the other bits untouched: with flags
     * 0b1110 and bits 0b0110, on gives 0b1110 and off gives 0b1000.
     */
    private void setWindowFlag(final int bits, boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // setAttributes is what makes the window apply the edited flags.
        win.setAttributes(winParams);
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current index so onCreate can restore it when the activity is recreated
        // without extras.
        outState.putInt("position", position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //show fullcreen screen
        transparentStatusAndNavigation();
        setContentView(R.layout.activity_detail_download_wallpaper);

        sharedPreference = new SharedPreference();

        //get position from intent
        Bundle extra = getIntent().getExtras();
        // Intent extras win over saved state, and a recreated activity gets its original intent
        // back, so whenever extras are present the saved value is not read. If extras exist but
        // lack "position", getInt returns 0.
        if (extra != null) {
            position = extra.getInt("position");
        } else if (savedInstanceState != null) {
            // Only reached when the launch intent carried no extras at all.
            position = savedInstanceState.getInt("position");
        } else {
            // With neither extras nor saved state the index falls back to 1.
            position = 1;
        }

        //Toolbar
        MaterialToolbar toolbar = findViewById(R.id.materialToolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just given the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Replaces the default up arrow with the app's own back arrow drawable.
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.baseline_arrow_back_24));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish only schedules the close, so the ad call below still runs with this
                // activity as its context.
                finish();
                Utils.ShowInterstitialAds(DetailDownloadWallpaper.this, SettingsAlien.INTERVAL);
            }
        });
        // An empty title leaves only the back arrow on the toolbar over the image.
        setTitle("");

        // Glide loads the fixed file at Utils.NAME_WALL_DOWNLOAD into this view asynchronously, so
        // right after onCreate the view may still be empty.
        imgwall = findViewById(R.id.imgDetailWall);

        //load Image
        Glide.with(this).load(new File(Utils.NAME_WALL_DOWNLOAD)).into(imgwall);

        //download
        findViewById(R.id.layDownload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target path is MainActivity.dir plus the list entry's title and ".jpg"; for
                // example, a title "Blue" gives dir/Blue.jpg. If a file already exists there, the
                // wallpaper counts as saved and nothing is written.
                File file = new File(MainActivity.dir + "/" + WallpaperAdapter.mFilteredList.get(position).getWall_title() + ".jpg");
                if (!file.exists()) {
                    // The bitmap comes from the view's drawing cache, so it holds the pixels as
                    // the ImageView renders them at its on-screen size, not the source file.
                    imgwall.buildDrawingCache();
                    Bitmap bitmap = imgwall.getDrawingCache();

                    // Same path as the existence check, built with the two-argument File
                    // constructor.
                    File file1 = new File(MainActivity.dir, WallpaperAdapter.mFilteredList.get(position).getWall_title() + ".jpg");
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file1);
                        // JPEG at quality 100, the highest setting, written straight into the
                        // stream.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        // After a successful write the new file is announced to the media scanner
                        // so gallery apps can list it.
                        scanFile(DetailDownloadWallpaper.this, Uri.fromFile(file1));
                        Toast.makeText(DetailDownloadWallpaper.this, "Saved successfully " + WallpaperAdapter.mFilteredList.get(position).getWall_title(), Toast.LENGTH_SHORT).show();
                    } catch (FileNotFoundException ex) {
                        // A missing directory and a write error end in the same toast; the stack
                        // trace goes to the log.
                        ex.printStackTrace();
                        Toast.makeText(DetailDownloadWallpaper.this, "Error saving wallpaper", Toast.LENGTH_SHORT).show();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                        Toast.makeText(DetailDownloadWallpaper.this, "Error saving wallpaper", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Already-saved case: no file is touched, and the toast just reports it.
                    Toast.makeText(DetailDownloadWallpaper.this, "Wallpapers " + WallpaperAdapter.mFilteredList.get(position).getWall_title() + " has been downloaded", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Taps on the heart icon itself do nothing; toggling is handled by the layFav container
        // below.
        findViewById(R.id.imgFav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Opens a bottom sheet with four target choices; a choice takes effect only when the apply
        // button is pressed.
        findViewById(R.id.laySet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(DetailDownloadWallpaper.this);
                bottomSheetDialog.setContentView(R.layout.dialog_set_wallpaper);
                // The sheet's views live in the dialog's layout, so they are looked up through the
                // dialog, not the activity.
                ImageView imgExit = bottomSheetDialog.findViewById(R.id.imgExit);
                imgExit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomSheetDialog.dismiss();
                    }
                });

                final MaterialButton tbApply = bottomSheetDialog.findViewById(R.id.tbApply);
                RadioGroup rdGrup = bottomSheetDialog.findViewById(R.id.rdGrup);
                // The apply button has no listener until a radio button is checked. Each check
                // replaces that listener with one that captures the new checkedId, so apply always
                // acts on the latest choice.
                rdGrup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {

                        tbApply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Until Glide has put the wallpaper in imgwall there is nothing to
                                // apply, and the sheet stays open.
                                if (!(imgwall.getDrawable() instanceof BitmapDrawable)) {
                                    Toast.makeText(DetailDownloadWallpaper.this, getString(R.string.please_wait), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // Past the readiness check the sheet closes, and any running
                                // DynamicService is stopped before the static wallpaper is
                                // written.
                                bottomSheetDialog.dismiss();
                                Intent intentService = new Intent(DetailDownloadWallpaper.this, DynamicService.class);
                                DetailDownloadWallpaper.this.stopService(intentService);
                                SharedPreferences sharedPref = getSharedPreferences("dynamic", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPref.edit();
                                // Records dynamic mode as off under the "dynamic" key of the
                                // "dynamic" preferences; apply writes asynchronously.
                                editor.putBoolean("dynamic", false);
                                editor.apply();
                                // Both screens: the lock screen is set first, then the home screen
                                // in its own try.
                                if (checkedId == R.id.rdscreenLock) {
                                    // The check above makes sure the ImageView holds a
                                    // BitmapDrawable.
                                    Bitmap bitmap = ((BitmapDrawable) imgwall.getDrawable()).getBitmap();
                                    WallpaperManager myWallpaperManager = WallpaperManager
                                            .getInstance(getApplicationContext());
                                    try {
                                        // The which-screen setBitmap overload with FLAG_LOCK /
                                        // FLAG_SYSTEM exists only from API 24; below that the
                                        // plain setBitmap sets the one wallpaper, which the lock
                                        // screen shows too.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            // The null crop hint uses the whole bitmap, and true
                                            // allows the wallpaper to be backed up.
                                            myWallpaperManager.setBitmap(bitmap, null, true,
                                                    WallpaperManager.FLAG_LOCK);
                                        } else {
                                            myWallpaperManager.setBitmap(bitmap);
                                        }
                                        // The nested try means an IOException on the home-screen
                                        // step leaves the lock screen set and shows its own error
                                        // toast. Below API 24 the single call above already
                                        // covered both screens, so only the toast runs here.
                                        try {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                myWallpaperManager.setBitmap(bitmap, null, true,
                                                        WallpaperManager.FLAG_SYSTEM);
                                            }
                                            Toast.makeText(DetailDownloadWallpaper.this, "Wallpaper set Lock & Home Screen", Toast.LENGTH_SHORT).show();
                                        } catch (IOException e) {
                                            Toast.makeText(DetailDownloadWallpaper.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (IOException e) {
                                        Toast.makeText(DetailDownloadWallpaper.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (checkedId == R.id.rdScreen) {

                                    // Home screen only; below API 24 the plain call sets the one
                                    // shared wallpaper.
                                    Bitmap bitmap = ((BitmapDrawable) imgwall.getDrawable()).getBitmap();
                                    WallpaperManager myWallpaperManager = WallpaperManager
                                            .getInstance(getApplicationContext());
                                    try {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            myWallpaperManager.setBitmap(bitmap, null, true,
                                                    WallpaperManager.FLAG_SYSTEM);
                                        } else {
                                            myWallpaperManager.setBitmap(bitmap);
                                        }
                                        Toast.makeText(DetailDownloadWallpaper.this, "Wallpaper set Home Screen", Toast.LENGTH_SHORT).show();
                                    } catch (IOException e) {
                                        Toast.makeText(DetailDownloadWallpaper.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                                    }

                                } else if (checkedId == R.id.rdLock) {
                                    // Lock screen only; the lock-only call exists from API 24, so
                                    // older devices skip the wallpaper call in this branch.
                                    Bitmap bitmap = ((BitmapDrawable) imgwall.getDrawable()).getBitmap();
                                    WallpaperManager myWallpaperManager = WallpaperManager
                                            .getInstance(getApplicationContext());
                                    try {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            myWallpaperManager.setBitmap(bitmap, null, true,
                                                    WallpaperManager.FLAG_LOCK);
                                        }
                                        Toast.makeText(DetailDownloadWallpaper.this, "Wallpaper set Lock Screen", Toast.LENGTH_SHORT).show();
                                    } catch (IOException e) {
                                        Toast.makeText(DetailDownloadWallpaper.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (checkedId == R.id.rdSetWith) {
                                    // Hands the bitmap that ImageProcessing derives from imgwall
                                    // to saveBitmap, then builds an intent from the saved path so
                                    // another app can set the image.
                                    ImageProcessing imageProcessing = new ImageProcessing();
                                    imageProcessing.saveBitmap(imageProcessing.takeScreenshot(imgwall));
                                    Intent intent = imageProcessing.setAsOption(DetailDownloadWallpaper.this, imageProcessing.getSavedImagePath());
                                    Log.i("adslog", "onClick: " + imageProcessing.getSavedImagePath());
                                    // The chooser lets the user pick any app that accepts the
                                    // intent, and it is started for a result with request code
                                    // 200.
                                    startActivityForResult(Intent.createChooser(intent, "Set image as"), 200);
                                } else {
                                    // Reached when checkedId matches none of the four options, for
                                    // example -1 when the group's check is cleared.
                                    Toast.makeText(DetailDownloadWallpaper.this, getString(R.string.select), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });

                bottomSheetDialog.show();
            }
        });

        // Opens the same sheet and apply logic as the laySet button, from the image button
        // instead, so a change to one copy has to be made in the other too.
        findViewById(R.id.imgSetWall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(DetailDownloadWallpaper.this);
                bottomSheetDialog.setContentView(R.layout.dialog_set_wallpaper);
                ImageView imgExit = bottomSheetDialog.findViewById(R.id.imgExit);
                imgExit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomSheetDialog.dismiss();
                    }
                });

                final MaterialButton tbApply = bottomSheetDialog.findViewById(R.id.tbApply);
                RadioGroup rdGrup = bottomSheetDialog.findViewById(R.id.rdGrup);
                rdGrup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {

                        tbApply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Same readiness check as the first sheet: apply waits until
                                // imgwall holds a BitmapDrawable.
                                if (!(imgwall.getDrawable() instanceof BitmapDrawable)) {
                                    Toast.makeText(DetailDownloadWallpaper.this, getString(R.string.please_wait), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                bottomSheetDialog.dismiss();
                                Intent intentService = new Intent(DetailDownloadWallpaper.this, DynamicService.class);
                                DetailDownloadWallpaper.this.stopService(intentService);
                                SharedPreferences sharedPref = getSharedPreferences("dynamic", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPref.edit();
                                editor.putBoolean("dynamic", false);
                                editor.apply();
                                // Lock screen first, then home screen, with the same nesting and
                                // API 24 split as the first sheet.
                                if (checkedId == R.id.rdscreenLock) {
                                    Bitmap bitmap = ((BitmapDrawable) imgwall.getDrawable()).getBitmap();
                                    WallpaperManager myWallpaperManager = WallpaperManager
                                            .getInstance(getApplicationContext());
                                    try {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            myWallpaperManager.setBitmap(bitmap, null, true,
                                                    WallpaperManager.FLAG_LOCK);
                                        } else {
                                            myWallpaperManager.setBitmap(bitmap);
                                        }
                                        try {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                myWallpaperManager.setBitmap(bitmap, null, true,
                                                        WallpaperManager.FLAG_SYSTEM);
                                            }
                                            Toast.makeText(DetailDownloadWallpaper.this, "Wallpaper set Lock & Home Screen", Toast.LENGTH_SHORT).show();
                                        } catch (IOException e) {
                                            Toast.makeText(DetailDownloadWallpaper.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (IOException e) {
                                        Toast.makeText(DetailDownloadWallpaper.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (checkedId == R.id.rdScreen) {

                                    Bitmap bitmap = ((BitmapDrawable) imgwall.getDrawable()).getBitmap();
                                    WallpaperManager myWallpaperManager = WallpaperManager
                                            .getInstance(getApplicationContext());
                                    try {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            myWallpaperManager.setBitmap(bitmap, null, true,
                                                    WallpaperManager.FLAG_SYSTEM);
                                        } else {
                                            myWallpaperManager.setBitmap(bitmap);
                                        }
                                        Toast.makeText(DetailDownloadWallpaper.this, "Wallpaper set Home Screen", Toast.LENGTH_SHORT).show();
                                    } catch (IOException e) {
                                        Toast.makeText(DetailDownloadWallpaper.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                                    }

                                } else if (checkedId == R.id.rdLock) {
                                    Bitmap bitmap = ((BitmapDrawable) imgwall.getDrawable()).getBitmap();
                                    WallpaperManager myWallpaperManager = WallpaperManager
                                            .getInstance(getApplicationContext());
                                    try {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            myWallpaperManager.setBitmap(bitmap, null, true,
                                                    WallpaperManager.FLAG_LOCK);
                                        }
                                        Toast.makeText(DetailDownloadWallpaper.this, "Wallpaper set Lock Screen", Toast.LENGTH_SHORT).show();
                                    } catch (IOException e) {
                                        Toast.makeText(DetailDownloadWallpaper.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (checkedId == R.id.rdSetWith) {
                                    ImageProcessing imageProcessing = new ImageProcessing();
                                    imageProcessing.saveBitmap(imageProcessing.takeScreenshot(imgwall));
                                    Intent intent = imageProcessing.setAsOption(DetailDownloadWallpaper.this, imageProcessing.getSavedImagePath());
                                    Log.i("adslog", "onClick: " + imageProcessing.getSavedImagePath());
                                    startActivityForResult(Intent.createChooser(intent, "Set image as"), 200);
                                } else {
                                    Toast.makeText(DetailDownloadWallpaper.this, getString(R.string.select), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });

                bottomSheetDialog.show();
            }
        });

        //favorite
        final ImageView imgFav = findViewById(R.id.imgFav);
        // The initial heart state is read from the stored favorites for the entry at position. The
        // view's tag mirrors it: "red" for a favorite, "gray" for not.
        if (checkFavoriteItem(WallpaperAdapter.mFilteredList.get(position))) {
            imgFav.setBackgroundResource(R.drawable.baseline_favorite_24);
            imgFav.setTag("red");
        } else {
            imgFav.setBackgroundResource(R.drawable.baseline_favorite_border_24_white);
            imgFav.setTag("gray");
        }

        findViewById(R.id.layFav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag, not a fresh lookup, decides the toggle. It is updated with the icon on
                // each tap, so it stays in step with what was just stored.
                if (imgFav.getTag().toString().equalsIgnoreCase("gray")) {
                    sharedPreference.addFavorite(DetailDownloadWallpaper.this, WallpaperAdapter.mFilteredList.get(position));
                    imgFav.setTag("red");
                    imgFav.setBackgroundResource(R.drawable.baseline_favorite_24);
                } else {
                    sharedPreference.removeFavorite(DetailDownloadWallpaper.this, WallpaperAdapter.mFilteredList.get(position));
                    imgFav.setTag("gray");
                    imgFav.setBackgroundResource(R.drawable.baseline_favorite_border_24_white);
                }
            }
        });

    }

    /**
     * Asks the media scanner, by broadcast, to index the file at imageUri; the call returns at
     * once and indexing happens elsewhere.
     */
    private static void scanFile(Context context, Uri imageUri) {
        Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanFileIntent.setData(imageUri);
        context.sendBroadcast(scanFileIntent);
    }

    /**
     * True when the stored favorites contain an item equal to checkWallpaper by Wallpaper.equals;
     * a null favorites list counts as not favorited.
     */
    public boolean checkFavoriteItem(Wallpaper checkWallpaper) {
        boolean check = false;
        // Reads the full favorites list on each call and scans it in order, stopping at the first
        // match.
        List<Wallpaper> favorites = sharedPreference.getFavorites(this);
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
     * Left empty without calling super, so the back key does not close this activity; the
     * toolbar's back arrow is the way out.
     */
    @Override
    public void onBackPressed() {

    }
}
