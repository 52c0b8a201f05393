package id.melvatro.africanbeads.fragment;

import id.melvatro.africanbeads.config.SharedPreference;
import id.melvatro.africanbeads.model.Wallpaper;

import java.util.ArrayList;
import java.util.List;

/** The favourites tab: the stored favourites, read again each time the tab is shown. */
public class FavoriteFragment extends WallpaperFragment {

    @Override
    protected List<Wallpaper> wallpapers() {
        List<Wallpaper> favorites = new SharedPreference().getFavorites(requireContext());
        // A null from storage becomes an empty list, so the adapter never gets null.
        return favorites == null ? new ArrayList<>() : favorites;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateView has already shown the list once. It re-reads the favourites with
        // a new adapter, picking up changes made on other screens.
        show();
    }
}
