/*
 * Binds the dialog_set_wallpaper layout, whose root is a RelativeLayout, to eight typed fields: an
 * ImageButton, a RadioGroup, four RadioButtons, a MaterialButton and a TextView. Both inflate
 * methods produce the tree and pass its root to bind, which finds each child by id in a fixed
 * order. The first child that cannot be found makes bind throw NullPointerException with that id's
 * resource name, so a returned binding never holds a null view.
 */
package id.melvatro.africanbeads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.melvatro.africanbeads.R;

/**
 * The four RadioButton fields and rdGrup are independent references; nothing in this type ties a
 * button to the group, and the buttons are found from the root, not from rdGrup.
 */
public final class DialogSetWallpaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imgExit;

  @NonNull
  public final RadioGroup rdGrup;

  @NonNull
  public final RadioButton rdLock;

  @NonNull
  public final RadioButton rdScreen;

  @NonNull
  public final RadioButton rdSetWith;

  @NonNull
  public final RadioButton rdscreenLock;

  @NonNull
  public final MaterialButton tbApply;

  @NonNull
  public final TextView textView6;

  private DialogSetWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imgExit, @NonNull RadioGroup rdGrup, @NonNull RadioButton rdLock,
      @NonNull RadioButton rdScreen, @NonNull RadioButton rdSetWith,
      @NonNull RadioButton rdscreenLock, @NonNull MaterialButton tbApply,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.imgExit = imgExit;
    this.rdGrup = rdGrup;
    this.rdLock = rdLock;
    this.rdScreen = rdScreen;
    this.rdSetWith = rdSetWith;
    this.rdscreenLock = rdscreenLock;
    this.tbApply = tbApply;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and asks for no attaching, so the root comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the dialog's root, which is what bind
    // expects; parent is passed only for layout params.
    View root = inflater.inflate(R.layout.dialog_set_wallpaper, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetWallpaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgExit;
      ImageButton imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      // The group is looked up from the root like every other child, so its position in the tree
      // does not matter to bind, only that a view with this id exists somewhere below the root.
      id = R.id.rdGrup;
      RadioGroup rdGrup = ViewBindings.findChildViewById(rootView, id);
      if (rdGrup == null) {
        break missingId;
      }

      id = R.id.rdLock;
      RadioButton rdLock = ViewBindings.findChildViewById(rootView, id);
      if (rdLock == null) {
        break missingId;
      }

      id = R.id.rdScreen;
      RadioButton rdScreen = ViewBindings.findChildViewById(rootView, id);
      if (rdScreen == null) {
        break missingId;
      }

      id = R.id.rdSetWith;
      RadioButton rdSetWith = ViewBindings.findChildViewById(rootView, id);
      if (rdSetWith == null) {
        break missingId;
      }

      // rdscreenLock and rdScreen are separate ids despite the similar names; each needs its own
      // view, and a missing one is reported under its own name.
      id = R.id.rdscreenLock;
      RadioButton rdscreenLock = ViewBindings.findChildViewById(rootView, id);
      if (rdscreenLock == null) {
        break missingId;
      }

      id = R.id.tbApply;
      MaterialButton tbApply = ViewBindings.findChildViewById(rootView, id);
      if (tbApply == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // All eight views were found; the only remaining check is the cast of the root to
      // RelativeLayout, which throws ClassCastException for any other type.
      return new DialogSetWallpaperBinding((RelativeLayout) rootView, imgExit, rdGrup, rdLock,
          rdScreen, rdSetWith, rdscreenLock, tbApply, textView6);
    }
    // id is the last id assigned, which is the one whose lookup returned null, since every full
    // success returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
