/*
 * Binds the dialog_open layout, whose root is a RelativeLayout, to eight typed fields: an
 * ImageButton, an ImageView, two RelativeLayouts, two MaterialButtons and two TextViews. Callers
 * inflate the layout through one of the inflate methods, or bind an existing root, and bind
 * resolves each child by id in order. The first missing child ends the search with a
 * NullPointerException naming that id, so a returned object always has all eight views.
 */
package id.melvatro.africanbeads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.melvatro.africanbeads.R;

/**
 * Holds references only; the views belong to the tree under rootView, and the fields stay valid
 * while that tree is unchanged.
 */
public final class DialogOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imgExit;

  @NonNull
  public final ImageView imgOpen;

  @NonNull
  public final RelativeLayout layAds;

  @NonNull
  public final RelativeLayout layAds2;

  @NonNull
  public final MaterialButton tbRate;

  @NonNull
  public final MaterialButton tbYes;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView6;

  private DialogOpenBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton imgExit,
      @NonNull ImageView imgOpen, @NonNull RelativeLayout layAds, @NonNull RelativeLayout layAds2,
      @NonNull MaterialButton tbRate, @NonNull MaterialButton tbYes, @NonNull TextView textView3,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.imgExit = imgExit;
    this.imgOpen = imgOpen;
    this.layAds = layAds;
    this.layAds2 = layAds2;
    this.tbRate = tbRate;
    this.tbYes = tbYes;
    this.textView3 = textView3;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, returning the unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the dialog's own root instead of parent.
    View root = inflater.inflate(R.layout.dialog_open, parent, false);
    if (attachToParent) {
      // parent must not be null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgExit;
      ImageButton imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.imgOpen;
      ImageView imgOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgOpen == null) {
        break missingId;
      }

      id = R.id.layAds;
      RelativeLayout layAds = ViewBindings.findChildViewById(rootView, id);
      if (layAds == null) {
        break missingId;
      }

      // layAds and layAds2 use separate ids, so each must exist on its own; finding one does not
      // satisfy the other.
      id = R.id.layAds2;
      RelativeLayout layAds2 = ViewBindings.findChildViewById(rootView, id);
      if (layAds2 == null) {
        break missingId;
      }

      id = R.id.tbRate;
      MaterialButton tbRate = ViewBindings.findChildViewById(rootView, id);
      if (tbRate == null) {
        break missingId;
      }

      id = R.id.tbYes;
      MaterialButton tbYes = ViewBindings.findChildViewById(rootView, id);
      if (tbYes == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new DialogOpenBinding((RelativeLayout) rootView, imgExit, imgOpen, layAds, layAds2,
          tbRate, tbYes, textView3, textView6);
    }
    // id is the value set just before the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
