/*
 * Binds activity_detail_download_wallpaper. inflate builds the tree, and bind finds eleven child
 * views by ID in the order they are declared before passing them, with the root, to the private
 * constructor. The result exposes the wallpaper image, the download, favorite and set-wallpaper
 * images with their LinearLayout containers, the toolbar and three text views. Lookup stops at the
 * first missing ID and throws a NullPointerException naming it, so a returned binding never holds
 * a null field.
 */
package id.melvatro.africanbeads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import id.melvatro.africanbeads.R;

public final class ActivityDetailDownloadWallpaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDetailWall;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgSetWall;

  @NonNull
  public final LinearLayout layDownload;

  @NonNull
  public final LinearLayout layFav;

  @NonNull
  public final LinearLayout laySet;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView5x;

  @NonNull
  public final TextView textView5xx;

  /**
   * Because the constructor is private, bind is the only way to create an instance, and its
   * non-null checks cannot be skipped.
   */
  private ActivityDetailDownloadWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDetailWall, @NonNull ImageView imgDownload, @NonNull ImageView imgFav,
      @NonNull ImageView imgSetWall, @NonNull LinearLayout layDownload,
      @NonNull LinearLayout layFav, @NonNull LinearLayout laySet,
      @NonNull MaterialToolbar materialToolbar, @NonNull TextView textView5,
      @NonNull TextView textView5x, @NonNull TextView textView5xx) {
    this.rootView = rootView;
    this.imgDetailWall = imgDetailWall;
    this.imgDownload = imgDownload;
    this.imgFav = imgFav;
    this.imgSetWall = imgSetWall;
    this.layDownload = layDownload;
    this.layFav = layFav;
    this.laySet = laySet;
    this.materialToolbar = materialToolbar;
    this.textView5 = textView5;
    this.textView5x = textView5x;
    this.textView5xx = textView5xx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailDownloadWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailDownloadWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply LayoutParams. The
    // explicit addView below attaches the root when requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_detail_download_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailDownloadWallpaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById infers its return type from the variable. A view with this ID but of
      // another class therefore fails here with ClassCastException rather than returning null.
      id = R.id.imgDetailWall;
      ImageView imgDetailWall = ViewBindings.findChildViewById(rootView, id);
      if (imgDetailWall == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imgFav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.imgSetWall;
      ImageView imgSetWall = ViewBindings.findChildViewById(rootView, id);
      if (imgSetWall == null) {
        break missingId;
      }

      id = R.id.layDownload;
      LinearLayout layDownload = ViewBindings.findChildViewById(rootView, id);
      if (layDownload == null) {
        break missingId;
      }

      id = R.id.layFav;
      LinearLayout layFav = ViewBindings.findChildViewById(rootView, id);
      if (layFav == null) {
        break missingId;
      }

      id = R.id.laySet;
      LinearLayout laySet = ViewBindings.findChildViewById(rootView, id);
      if (laySet == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      // The three text views are looked up last. If one of them and an earlier view are both
      // missing, only the earlier ID is reported.
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView5x;
      TextView textView5x = ViewBindings.findChildViewById(rootView, id);
      if (textView5x == null) {
        break missingId;
      }

      id = R.id.textView5xx;
      TextView textView5xx = ViewBindings.findChildViewById(rootView, id);
      if (textView5xx == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout for this cast; the IDs above are found beneath
      // it.
      return new ActivityDetailDownloadWallpaperBinding((RelativeLayout) rootView, imgDetailWall,
          imgDownload, imgFav, imgSetWall, layDownload, layFav, laySet, materialToolbar, textView5,
          textView5x, textView5xx);
    }
    // getResourceName turns the int id back into its package:id/name form for the message, for
    // example ending in id/layFav when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
