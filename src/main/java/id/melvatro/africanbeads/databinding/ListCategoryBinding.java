/*
 * Gives typed access to the list_category layout: a card, two images and a text view under a
 * RelativeLayout root. Inflating and binding an existing tree both end in bind, which looks up
 * cdClick, imgApp, imgApp2 and txtApp in that order and stops at the first one missing. A returned
 * binding therefore always holds all four views, and an incomplete layout produces an exception
 * instead of a partial binding.
 */
package id.melvatro.africanbeads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.melvatro.africanbeads.R;

public final class ListCategoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cdClick;

    @NonNull
    public final ImageView imgApp;

    @NonNull
    public final ImageView imgApp2;

    @NonNull
    public final TextView txtApp;

    private ListCategoryBinding(@NonNull RelativeLayout rootView, @NonNull CardView cdClick,
            @NonNull ImageView imgApp, @NonNull ImageView imgApp2, @NonNull TextView txtApp) {
        this.rootView = rootView;
        this.cdClick = cdClick;
        this.imgApp = imgApp;
        this.imgApp2 = imgApp2;
        this.txtApp = txtApp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot create container-specific layout params for the
        // root; the three-argument overload with attachToParent false supplies a parent without
        // attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root, which is what bind expects; the root
        // is added to parent explicitly only on request.
        View root = inflater.inflate(R.layout.list_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListCategoryBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view, leaving its ID in id for the error below.
        int id;
        missingId: {
            id = R.id.cdClick;
            // Lookups run in declaration order. For example, if both imgApp and txtApp were
            // missing, id would hold R.id.imgApp at the break, so only the first gap is reported.
            CardView cdClick = ViewBindings.findChildViewById(rootView, id);
            if (cdClick == null) {
                break missingId;
            }

            id = R.id.imgApp;
            ImageView imgApp = ViewBindings.findChildViewById(rootView, id);
            if (imgApp == null) {
                break missingId;
            }

            id = R.id.imgApp2;
            ImageView imgApp2 = ViewBindings.findChildViewById(rootView, id);
            if (imgApp2 == null) {
                break missingId;
            }

            id = R.id.txtApp;
            TextView txtApp = ViewBindings.findChildViewById(rootView, id);
            if (txtApp == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a RelativeLayout.
            return new ListCategoryBinding((RelativeLayout) rootView, cdClick, imgApp, imgApp2, txtApp);
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
