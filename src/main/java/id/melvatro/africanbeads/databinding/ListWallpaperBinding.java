/*
 * Binds the list_wallpaper layout: a card, an image, a RelativeLayout with ID linearLayout and a
 * text view, under a RelativeLayout root. Callers get an instance either by inflating the layout
 * or by binding an existing tree, and both paths run bind. That method resolves the four IDs in
 * order and throws at the first one it cannot find, so a returned binding never holds a null view.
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

public final class ListWallpaperBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cdWall;

    @NonNull
    public final ImageView imgWall;

    @NonNull
    public final RelativeLayout linearLayout;

    @NonNull
    public final TextView txtWall;

    private ListWallpaperBinding(@NonNull RelativeLayout rootView, @NonNull CardView cdWall,
            @NonNull ImageView imgWall, @NonNull RelativeLayout linearLayout,
            @NonNull TextView txtWall) {
        this.rootView = rootView;
        this.cdWall = cdWall;
        this.imgWall = imgWall;
        this.linearLayout = linearLayout;
        this.txtWall = txtWall;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means no container supplies layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListWallpaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed so inflate returns the layout root for bind; the parent only shapes
        // layout params, and adding to it is done explicitly.
        View root = inflater.inflate(R.layout.list_wallpaper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListWallpaperBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view, leaving its ID in id for the error below.
        int id;
        missingId: {
            id = R.id.cdWall;
            // findChildViewById looks inside rootView; a null here sends control straight to the
            // error with id set to R.id.cdWall.
            CardView cdWall = ViewBindings.findChildViewById(rootView, id);
            if (cdWall == null) {
                break missingId;
            }

            id = R.id.imgWall;
            ImageView imgWall = ViewBindings.findChildViewById(rootView, id);
            if (imgWall == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            // A null return breaks out with id left at R.id.linearLayout, skipping the txtWall
            // lookup.
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.txtWall;
            TextView txtWall = ViewBindings.findChildViewById(rootView, id);
            if (txtWall == null) {
                break missingId;
            }

            // Requires a RelativeLayout root; otherwise ClassCastException is thrown here after
            // all lookups succeed.
            return new ListWallpaperBinding((RelativeLayout) rootView, cdWall, imgWall, linearLayout,
                    txtWall);
        }
        // Converts the last assigned id, the one whose lookup failed, into a resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
