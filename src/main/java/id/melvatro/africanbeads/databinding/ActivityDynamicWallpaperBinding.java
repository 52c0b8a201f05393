/*
 * Binds the activity_dynamic_wallpaper layout, whose root is a RelativeLayout, to five typed
 * fields: an ad RelativeLayout, a MaterialToolbar, a RecyclerView, an android.widget.Switch and a
 * TextView. The inflate methods build the tree and delegate to bind, which resolves each child by
 * id in order and throws NullPointerException naming the first id it cannot find.
 */
package id.melvatro.africanbeads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import id.melvatro.africanbeads.R;

/**
 * Instances come only from bind, so every field refers to a view that existed under the root at
 * bind time.
 */
public final class ActivityDynamicWallpaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layAds;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final RecyclerView recWall;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView textView7;

  private ActivityDynamicWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layAds, @NonNull MaterialToolbar materialToolbar,
      @NonNull RecyclerView recWall, @NonNull Switch switch1, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.layAds = layAds;
    this.materialToolbar = materialToolbar;
    this.recWall = recWall;
    this.switch1 = switch1;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so the inflater returns the new root itself; attaching, when asked
    // for, happens on the next line.
    View root = inflater.inflate(R.layout.activity_dynamic_wallpaper, parent, false);
    // Requires parent to be non-null whenever attachToParent is true, because addView is invoked
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicWallpaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.layAds;
      RelativeLayout layAds = ViewBindings.findChildViewById(rootView, id);
      if (layAds == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.recWall;
      RecyclerView recWall = ViewBindings.findChildViewById(rootView, id);
      if (recWall == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The root itself is never looked up, only cast, so a root of any type other than
      // RelativeLayout fails here with ClassCastException.
      return new ActivityDynamicWallpaperBinding((RelativeLayout) rootView, layAds, materialToolbar,
          recWall, switch1, textView7);
    }
    // id holds the last id tried, which is the missing one, since every successful path returns
    // before this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
