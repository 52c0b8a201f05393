/*
 * Gives typed access to the twelve child views of the activity_detail_wallpaper layout, whose root
 * is a RelativeLayout: four ImageViews, one RelativeLayout, three LinearLayouts, a MaterialToolbar
 * and three TextViews. Both inflate methods create the view tree and then pass its root to bind,
 * and bind can also be called directly on a root inflated elsewhere. bind looks up every child by
 * id and throws as soon as one is absent. The resulting object only stores references, so its
 * fields stay valid only while that view tree is unchanged.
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

/**
 * Every public field is assigned once in the private constructor and is non-null, because bind
 * calls the constructor only after all twelve lookups have succeeded.
 */
public final class ActivityDetailWallpaperBinding implements ViewBinding {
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
  public final RelativeLayout layAds;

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
   * Private so that bind is the only way to build an instance, which is what keeps the non-null
   * guarantee on every field.
   */
  private ActivityDetailWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDetailWall, @NonNull ImageView imgDownload, @NonNull ImageView imgFav,
      @NonNull ImageView imgSetWall, @NonNull RelativeLayout layAds,
      @NonNull LinearLayout layDownload, @NonNull LinearLayout layFav,
      @NonNull LinearLayout laySet, @NonNull MaterialToolbar materialToolbar,
      @NonNull TextView textView5, @NonNull TextView textView5x, @NonNull TextView textView5xx) {
    this.rootView = rootView;
    this.imgDetailWall = imgDetailWall;
    this.imgDownload = imgDownload;
    this.imgFav = imgFav;
    this.imgSetWall = imgSetWall;
    this.layAds = layAds;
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
  public static ActivityDetailWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, because LayoutInflater
    // returns the parent instead of the new root when attaching, and bind needs the layout's own
    // root; parent is still passed so the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.activity_detail_wallpaper, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailWallpaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgDetailWall;
      ImageView imgDetailWall = ViewBindings.findChildViewById(rootView, id);
      if (imgDetailWall == null) {
        break missingId;
      }

      // Example: if imgDetailWall is found but imgDownload is not, id still holds the imgDownload
      // id when the break happens, so the exception names imgDownload.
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

      id = R.id.layAds;
      RelativeLayout layAds = ViewBindings.findChildViewById(rootView, id);
      if (layAds == null) {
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

      // Reached only when all twelve lookups returned non-null views.
      return new ActivityDetailWallpaperBinding((RelativeLayout) rootView, imgDetailWall,
          imgDownload, imgFav, imgSetWall, layAds, layDownload, layFav, laySet, materialToolbar,
          textView5, textView5x, textView5xx);
    }
    // Only reachable through a break, so id is always the id whose lookup failed; getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
