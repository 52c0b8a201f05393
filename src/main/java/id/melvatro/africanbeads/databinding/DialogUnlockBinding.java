/*
 * Holds typed references to the views of the dialog_unlock layout: a RelativeLayout root with an
 * exit image button, an image, an ad container, two material buttons and two text views. Callers
 * either inflate the layout through one of the inflate overloads or pass an existing view tree to
 * bind. Both paths end in bind, which looks up each child by ID in a fixed order and builds the
 * instance only after every lookup succeeds. The fields are final, so a binding keeps the same
 * views for its whole life, and getRoot returns the view to display.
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
 * An instance exists only when all seven child views were found, so every public field is
 * non-null.
 */
public final class DialogUnlockBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton imgExit;

    @NonNull
    public final ImageView imgOpen;

    @NonNull
    public final RelativeLayout layAds;

    @NonNull
    public final MaterialButton tbRate;

    @NonNull
    public final MaterialButton tbYes;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView6;

    private DialogUnlockBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton imgExit,
            @NonNull ImageView imgOpen, @NonNull RelativeLayout layAds,
            @NonNull MaterialButton tbRate, @NonNull MaterialButton tbYes,
            @NonNull TextView textView3, @NonNull TextView textView6) {
        this.rootView = rootView;
        this.imgExit = imgExit;
        this.imgOpen = imgOpen;
        this.layAds = layAds;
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
    public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container from which to build layout params for the
        // root; use the three-argument overload to supply one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with false, even when attaching is requested. The parent then only
        // supplies layout params, and bind gets the layout's own root; with true, inflate would
        // return the parent instead. Attaching happens on the next lines.
        View root = inflater.inflate(R.layout.dialog_unlock, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static DialogUnlockBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view, leaving its ID in id for the error below.
        int id;
        missingId: {
            id = R.id.imgExit;
            // findChildViewById searches inside rootView, so this ID must exist in the inflated
            // tree; a null result jumps past the return to the error.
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

            // The cast requires the bound root to be a RelativeLayout; any other root type throws
            // ClassCastException here, after all seven lookups have passed.
            return new DialogUnlockBinding((RelativeLayout) rootView, imgExit, imgOpen, layAds,
                    tbRate, tbYes, textView3, textView6);
        }
        // Reached only through break, with id still holding the failed lookup's ID. For example,
        // if imgOpen is absent, id is R.id.imgOpen and the message names that resource, not
        // imgExit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
