/*
 * Holds the views of the list_wallpaper_lock layout: the same card, image, linearLayout container
 * and text as the plain wallpaper item, plus imageView2 and a layLock RelativeLayout, under a
 * RelativeLayout root. Inflation and direct binding both go through bind, which resolves all six
 * IDs in a fixed order before constructing anything. Because the layout must contain every one of
 * them, a layout without layLock or imageView2 cannot be bound here and raises the missing-view
 * exception instead.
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

public final class ListWallpaperLockBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cdWall;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imgWall;

    @NonNull
    public final RelativeLayout layLock;

    @NonNull
    public final RelativeLayout linearLayout;

    @NonNull
    public final TextView txtWall;

    private ListWallpaperLockBinding(@NonNull RelativeLayout rootView, @NonNull CardView cdWall,
            @NonNull ImageView imageView2, @NonNull ImageView imgWall,
            @NonNull RelativeLayout layLock, @NonNull RelativeLayout linearLayout,
            @NonNull TextView txtWall) {
        this.rootView = rootView;
        this.cdWall = cdWall;
        this.imageView2 = imageView2;
        this.imgWall = imgWall;
        this.layLock = layLock;
        this.linearLayout = linearLayout;
        this.txtWall = txtWall;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListWallpaperLockBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params come from no container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListWallpaperLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Using false keeps the returned view as this layout's root; when attachToParent is true,
        // the parent must be non-null for the explicit add below.
        View root = inflater.inflate(R.layout.list_wallpaper_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListWallpaperLockBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view, leaving its ID in id for the error below.
        int id;
        missingId: {
            id = R.id.cdWall;
            CardView cdWall = ViewBindings.findChildViewById(rootView, id);
            if (cdWall == null) {
                break missingId;
            }

            id = R.id.imageView2;
            // Checked second, after cdWall, so if both are missing the message names cdWall.
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imgWall;
            ImageView imgWall = ViewBindings.findChildViewById(rootView, id);
            if (imgWall == null) {
                break missingId;
            }

            id = R.id.layLock;
            // layLock is one of the two views absent from list_wallpaper; a null here breaks out
            // with id equal to R.id.layLock.
            RelativeLayout layLock = ViewBindings.findChildViewById(rootView, id);
            if (layLock == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.txtWall;
            TextView txtWall = ViewBindings.findChildViewById(rootView, id);
            if (txtWall == null) {
                break missingId;
            }

            // The cast demands a RelativeLayout root; a different root type throws
            // ClassCastException.
            return new ListWallpaperLockBinding((RelativeLayout) rootView, cdWall, imageView2,
                    imgWall, layLock, linearLayout, txtWall);
        }
        // getResourceName resolves the failed lookup's ID to its name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
