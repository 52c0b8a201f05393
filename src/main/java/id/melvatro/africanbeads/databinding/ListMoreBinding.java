/*
 * Exposes the views of the list_more layout: a card, an image, a RelativeLayout with ID
 * linearLayout, and two text views, all under a RelativeLayout root. It has the same fields as the
 * list_wallpaper binding plus textView. Every path ends in bind, which checks five IDs in order
 * and builds the binding only if all of them resolve. A view found under an ID but of another type
 * fails with ClassCastException at its assignment, not with the missing-view error.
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

public final class ListMoreBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cdWall;

    @NonNull
    public final ImageView imgWall;

    @NonNull
    public final RelativeLayout linearLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView txtWall;

    private ListMoreBinding(@NonNull RelativeLayout rootView, @NonNull CardView cdWall,
            @NonNull ImageView imgWall, @NonNull RelativeLayout linearLayout,
            @NonNull TextView textView, @NonNull TextView txtWall) {
        this.rootView = rootView;
        this.cdWall = cdWall;
        this.imgWall = imgWall;
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.txtWall = txtWall;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout params are not taken from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is this layout's root; attaching, if requested,
        // follows.
        View root = inflater.inflate(R.layout.list_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListMoreBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view, leaving its ID in id for the error below.
        int id;
        missingId: {
            id = R.id.cdWall;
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
            // The view found here must be a RelativeLayout; a view of another type under this ID
            // raises ClassCastException at this assignment.
            RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            // This lookup is the only one list_wallpaper's binding does not make; removing the
            // view from list_more makes bind throw here.
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.txtWall;
            TextView txtWall = ViewBindings.findChildViewById(rootView, id);
            if (txtWall == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ListMoreBinding((RelativeLayout) rootView, cdWall, imgWall, linearLayout,
                    textView, txtWall);
        }
        // If, for example, only txtWall is missing, id is R.id.txtWall and the exception message
        // ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
