/*
 * Binds activity_detail_wallpaper1. The layout holds a shaped image view, an ExoPlayer
 * StyledPlayerView, a CoordinatorLayout, a floating set-wallpaper button, action rows, an ad
 * container, and name and category text. bind looks up nineteen child views by ID in declaration
 * order and passes them, with the root, to the private constructor. The first ID not found ends
 * the lookup with a NullPointerException naming it. Snake-case IDs such as lyt_bottom become
 * camel-case fields such as lytBottom, so searching the XML for a field needs the converted name.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

import id.melvatro.africanbeads.R;

public final class ActivityDetailWallpaper1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imgDetailWall;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgFav;

  /**
   * FloatingActionButton is a subclass of ImageView. Code written against the ImageView imgSetWall
   * of the download-wallpaper binding therefore also accepts this field.
   */
  @NonNull
  public final FloatingActionButton imgSetWall;

  @NonNull
  public final RelativeLayout layAds;

  @NonNull
  public final LinearLayout layDownload;

  @NonNull
  public final LinearLayout layFav;

  @NonNull
  public final LinearLayout laySet;

  @NonNull
  public final LinearLayout lytBottom;

  @NonNull
  public final LinearLayout lytSetAction;

  @NonNull
  public final RelativeLayout lytView;

  @NonNull
  public final MaterialToolbar materialToolbar;

  /**
   * Although it is named parentView, this CoordinatorLayout is a descendant of rootView, not the
   * root; getRoot returns the RelativeLayout.
   */
  @NonNull
  public final CoordinatorLayout parentView;

  @NonNull
  public final LinearLayout rippleView;

  /**
   * Only the view is bound here; no player instance is created or attached by this class.
   */
  @NonNull
  public final StyledPlayerView styledPlayerView;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView wallpaperCategory;

  @NonNull
  public final ImageView wallpaperImageBackground;

  @NonNull
  public final TextView wallpaperName;

  /**
   * Because the constructor is private, instances come only from bind, and each field has already
   * been checked for null.
   */
  private ActivityDetailWallpaper1Binding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imgDetailWall, @NonNull ImageView imgDownload,
      @NonNull ImageView imgFav, @NonNull FloatingActionButton imgSetWall,
      @NonNull RelativeLayout layAds, @NonNull LinearLayout layDownload,
      @NonNull LinearLayout layFav, @NonNull LinearLayout laySet, @NonNull LinearLayout lytBottom,
      @NonNull LinearLayout lytSetAction, @NonNull RelativeLayout lytView,
      @NonNull MaterialToolbar materialToolbar, @NonNull CoordinatorLayout parentView,
      @NonNull LinearLayout rippleView, @NonNull StyledPlayerView styledPlayerView,
      @NonNull TextView txtLabel, @NonNull TextView wallpaperCategory,
      @NonNull ImageView wallpaperImageBackground, @NonNull TextView wallpaperName) {
    this.rootView = rootView;
    this.imgDetailWall = imgDetailWall;
    this.imgDownload = imgDownload;
    this.imgFav = imgFav;
    this.imgSetWall = imgSetWall;
    this.layAds = layAds;
    this.layDownload = layDownload;
    this.layFav = layFav;
    this.laySet = laySet;
    this.lytBottom = lytBottom;
    this.lytSetAction = lytSetAction;
    this.lytView = lytView;
    this.materialToolbar = materialToolbar;
    this.parentView = parentView;
    this.rippleView = rippleView;
    this.styledPlayerView = styledPlayerView;
    this.txtLabel = txtLabel;
    this.wallpaperCategory = wallpaperCategory;
    this.wallpaperImageBackground = wallpaperImageBackground;
    this.wallpaperName = wallpaperName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailWallpaper1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailWallpaper1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // LayoutParams. The addView call below attaches the root on request and throws if parent is
    // null.
    View root = inflater.inflate(R.layout.activity_detail_wallpaper1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailWallpaper1Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id holds exactly the failing ID and
    // the later lookups are skipped.
    missingId: {
      id = R.id.imgDetailWall;
      // The type is inferred from the variable. If the XML declares a plain ImageView under
      // imgDetailWall, this assignment throws ClassCastException instead of breaking out.
      ShapeableImageView imgDetailWall = ViewBindings.findChildViewById(rootView, id);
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
      FloatingActionButton imgSetWall = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.lyt_bottom;
      LinearLayout lytBottom = ViewBindings.findChildViewById(rootView, id);
      if (lytBottom == null) {
        break missingId;
      }

      id = R.id.lyt_set_action;
      LinearLayout lytSetAction = ViewBindings.findChildViewById(rootView, id);
      if (lytSetAction == null) {
        break missingId;
      }

      id = R.id.lyt_view;
      RelativeLayout lytView = ViewBindings.findChildViewById(rootView, id);
      if (lytView == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.parent_view;
      CoordinatorLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.ripple_view;
      LinearLayout rippleView = ViewBindings.findChildViewById(rootView, id);
      if (rippleView == null) {
        break missingId;
      }

      id = R.id.styled_player_view;
      StyledPlayerView styledPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (styledPlayerView == null) {
        break missingId;
      }

      id = R.id.txt_label;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.wallpaper_category;
      TextView wallpaperCategory = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperCategory == null) {
        break missingId;
      }

      id = R.id.wallpaper_image_background;
      ImageView wallpaperImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperImageBackground == null) {
        break missingId;
      }

      // wallpaper_name is the last check; control reaches the constructor call only when all
      // nineteen lookups have succeeded.
      id = R.id.wallpaper_name;
      TextView wallpaperName = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; parentView and lytView are
      // separate descendants found above.
      return new ActivityDetailWallpaper1Binding((RelativeLayout) rootView, imgDetailWall,
          imgDownload, imgFav, imgSetWall, layAds, layDownload, layFav, laySet, lytBottom,
          lytSetAction, lytView, materialToolbar, parentView, rippleView, styledPlayerView, txtLabel,
          wallpaperCategory, wallpaperImageBackground, wallpaperName);
    }
    // For example, if styled_player_view is missing, the break leaves id as
    // R.id.styled_player_view, and the message ends with id/styled_player_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
