/*
 * Wraps the fragment_wallpaper layout, whose RelativeLayout root holds one RecyclerView exposed as
 * recWall. Both inflate overloads lead into bind, which confirms the RecyclerView exists before it
 * builds the binding, so a returned binding always has a non-null recWall.
 */
package id.melvatro.africanbeads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.melvatro.africanbeads.R;

public final class FragmentWallpaperBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recWall;

    private FragmentWallpaperBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recWall) {
        this.rootView = rootView;
        this.recWall = recWall;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps inflate returning the layout root rather than the parent;
        // attaching, when requested, is done explicitly afterwards.
        View root = inflater.inflate(R.layout.fragment_wallpaper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWallpaperBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view, leaving its ID in id for the error below.
        int id;
        missingId: {
            id = R.id.recWall;
            // This is the only lookup, so on failure id is always R.id.recWall and the thrown
            // message names it.
            RecyclerView recWall = ViewBindings.findChildViewById(rootView, id);
            if (recWall == null) {
                break missingId;
            }

            // Throws ClassCastException if the supplied root is not a RelativeLayout.
            return new FragmentWallpaperBinding((RelativeLayout) rootView, recWall);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
