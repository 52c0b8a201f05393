/*
 * Binds the activity_main layout, whose root is a DrawerLayout, to six typed fields: an
 * AnimatedBottomBar, the DrawerLayout, a FrameLayout, an ad RelativeLayout, a NavigationView and a
 * MaterialToolbar. Inflation goes through the two inflate methods into bind, which resolves five
 * children by id and takes the drawer directly from the root. A missing child ends in a
 * NullPointerException naming its id.
 */
package id.melvatro.africanbeads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

import id.melvatro.africanbeads.R;

import nl.joery.animatedbottombar.AnimatedBottomBar;

/**
 * drawerLayout and getRoot return the same DrawerLayout object; the separate field exists because
 * the root carries its own id in the layout.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AnimatedBottomBar animatedBottomBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RelativeLayout layAds;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Takes the root and drawerLayout as separate arguments even though bind passes the same view
   * for both.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull AnimatedBottomBar animatedBottomBar, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout frameContainer, @NonNull RelativeLayout layAds,
      @NonNull NavigationView navView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.animatedBottomBar = animatedBottomBar;
    this.drawerLayout = drawerLayout;
    this.frameContainer = frameContainer;
    this.layAds = layAds;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so that the returned view is the DrawerLayout root rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Only safe to reach with a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.animatedBottomBar;
      AnimatedBottomBar animatedBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (animatedBottomBar == null) {
        break missingId;
      }

      // The drawer is the root itself, so it is obtained by casting instead of searching the
      // children; a non-DrawerLayout root throws ClassCastException here, before the remaining
      // lookups.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The layout id frame_container becomes the field frameContainer, and nav_view becomes
      // navView below.
      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.layAds;
      RelativeLayout layAds = ViewBindings.findChildViewById(rootView, id);
      if (layAds == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The same rootView is cast again here and passed once as the root and once as drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, animatedBottomBar, drawerLayout,
          frameContainer, layAds, navView, toolbar);
    }
    // Only reachable through a break, so id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
