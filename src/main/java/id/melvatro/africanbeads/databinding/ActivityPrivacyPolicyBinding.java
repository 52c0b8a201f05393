/*
 * Binds the activity_privacy_policy layout, whose root is a RelativeLayout, to an ad
 * RelativeLayout, a MaterialToolbar and a WebView. Both inflate methods end in bind, which finds
 * the three children by id in that order and throws NullPointerException naming the first one
 * missing.
 */
package id.melvatro.africanbeads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import id.melvatro.africanbeads.R;

/**
 * All three public fields are non-null once construction succeeds, because bind builds an instance
 * only after every lookup has returned a view.
 */
public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layAds;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final WebView webData;

  private ActivityPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layAds, @NonNull MaterialToolbar materialToolbar,
      @NonNull WebView webData) {
    this.rootView = rootView;
    this.layAds = layAds;
    this.materialToolbar = materialToolbar;
    this.webData = webData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the new root, which bind needs; parent is
    // still passed so that the root's layout parameters fit it.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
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

      id = R.id.webData;
      WebView webData = ViewBindings.findChildViewById(rootView, id);
      if (webData == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; the cast is the only check on the root's
      // type.
      return new ActivityPrivacyPolicyBinding((RelativeLayout) rootView, layAds, materialToolbar,
          webData);
    }
    // id still holds the value from the failed lookup, which getResourceName expands into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
