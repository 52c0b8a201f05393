/*
 * Shows a list of wallpapers in a two-column grid; show() builds a fresh WallpaperAdapter from
 * wallpapers() and installs it. FavoriteFragment overrides wallpapers() and calls show() again on
 * each resume.
 */
package id.melvatro.africanbeads.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import id.melvatro.africanbeads.adapter.WallpaperAdapter;
import id.melvatro.africanbeads.databinding.FragmentWallpaperBinding;
import id.melvatro.africanbeads.model.Wallpaper;
import id.melvatro.africanbeads.model.WallpaperData;

import java.util.List;

/** The recent tab: every wallpaper of the asset in a grid. */
public class WallpaperFragment extends Fragment {
    FragmentWallpaperBinding binding;
    public WallpaperAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWallpaperBinding.inflate(inflater, container, false);
        binding.recWall.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Has to come after binding is set, since show() writes its adapter into binding.recWall.
        show();
        return binding.getRoot();
    }

    protected List<Wallpaper> wallpapers() {
        return WallpaperData.get(requireContext()).wallpapers;
    }

    void show() {
        // A new adapter per call, which also resets the static WallpaperAdapter.mFilteredList to
        // this list.
        adapter = new WallpaperAdapter(requireActivity(), wallpapers());
        binding.recWall.setAdapter(adapter);
    }
}
