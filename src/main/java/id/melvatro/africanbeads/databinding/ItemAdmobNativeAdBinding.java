/*
 * Binds the item_admob_native_ad layout, whose LinearLayout root contains a RelativeLayout with ID
 * layAds. Unlike layAds, nativeAdContainer is not looked up: bind reuses the root view itself for
 * it, so getRoot and nativeAdContainer return the same object. The inflate overloads and direct
 * binding both go through bind, which throws if layAds is absent.
 */
package id.melvatro.africanbeads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.melvatro.africanbeads.R;

public final class ItemAdmobNativeAdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout layAds;

    /**
     * Same object as rootView, set in bind without a lookup.
     */
    @NonNull
    public final LinearLayout nativeAdContainer;

    private ItemAdmobNativeAdBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout layAds, @NonNull LinearLayout nativeAdContainer) {
        this.rootView = rootView;
        this.layAds = layAds;
        this.nativeAdContainer = nativeAdContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdmobNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdmobNativeAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the result is the layout's root and not the parent; the
        // parent still provides layout params.
        View root = inflater.inflate(R.layout.item_admob_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdmobNativeAdBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view, leaving its ID in id for the error below.
        int id;
        missingId: {
            id = R.id.layAds;
            RelativeLayout layAds = ViewBindings.findChildViewById(rootView, id);
            if (layAds == null) {
                break missingId;
            }

            // The root itself serves as the container, so no lookup or null check is needed; the
            // cast fails with ClassCastException if the root is not a LinearLayout.
            LinearLayout nativeAdContainer = (LinearLayout) rootView;

            return new ItemAdmobNativeAdBinding((LinearLayout) rootView, layAds, nativeAdContainer);
        }
        // Only the layAds lookup can break out, so this message always names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
