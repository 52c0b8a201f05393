/*
 * Wraps the nav_header_main layout, a LinearLayout root holding an image and a text view. The
 * inflate overloads and direct binding all reach bind, which finds imgProfile and then txtUser and
 * only then constructs the binding. A missing view ends in a NullPointerException that names its
 * resource, so callers never see a binding with a null field.
 */
package id.melvatro.africanbeads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.melvatro.africanbeads.R;

public final class NavHeaderMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgProfile;

    @NonNull
    public final TextView txtUser;

    private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgProfile,
            @NonNull TextView txtUser) {
        this.rootView = rootView;
        this.imgProfile = imgProfile;
        this.txtUser = txtUser;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container provides layout params for the inflated root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the LinearLayout root itself rather than the
        // parent; attaching is a separate step.
        View root = inflater.inflate(R.layout.nav_header_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavHeaderMainBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view, leaving its ID in id for the error below.
        int id;
        missingId: {
            id = R.id.imgProfile;
            // A null result breaks out with id equal to R.id.imgProfile, so txtUser is not looked
            // up at all.
            ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgProfile == null) {
                break missingId;
            }

            id = R.id.txtUser;
            TextView txtUser = ViewBindings.findChildViewById(rootView, id);
            if (txtUser == null) {
                break missingId;
            }

            // The root must be a LinearLayout, not the RelativeLayout the other layouts use;
            // otherwise this cast throws ClassCastException.
            return new NavHeaderMainBinding((LinearLayout) rootView, imgProfile, txtUser);
        }
        // id is the ID of the lookup that failed, for example R.id.txtUser when only the text view
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
