/*
 * Shows a vertical list of ListMoreBinding rows whose count and content come from count() and
 * bind(); the inline adapter only inflates rows and delegates to them. SettingFragment overrides
 * both to reuse this list with its own rows.
 */
package id.melvatro.africanbeads.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import id.melvatro.africanbeads.config.SettingsAlien;
import id.melvatro.africanbeads.databinding.FragmentWallpaperBinding;
import id.melvatro.africanbeads.databinding.ListMoreBinding;

/** The more tab: with SettingsAlien.ON_OFF_MORE_APP at "1", a row that opens the store link. */
public class MoreFragment extends Fragment {

    protected int count() {
        // Any value other than "1" gives no row, leaving the list empty.
        return SettingsAlien.ON_OFF_MORE_APP.equals("1") ? 1 : 0;
    }

    /**
     * The position is unused here but used by overrides; LINK_REDIRECT is read when the row is
     * tapped, not when it is bound.
     */
    protected void bind(ListMoreBinding row, int position) {
        row.cdWall.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SettingsAlien.LINK_REDIRECT))));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentWallpaperBinding binding = FragmentWallpaperBinding.inflate(inflater, container, false);
        binding.recWall.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recWall.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(ListMoreBinding.inflate(inflater, parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The holder keeps no binding, so one is made from itemView on each bind.
                bind(ListMoreBinding.bind(holder.itemView), position);
            }

            @Override
            public int getItemCount() {
                return count();
            }
        });
        return binding.getRoot();
    }
}
