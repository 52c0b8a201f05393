/*
 * Reads the categories from WallpaperData once when the view is created and shows them in a
 * vertical list through an inline adapter. Each row binds the category's name and picture. A tap
 * starts CategoryActivity with the name in the "category" extra. CategoryActivity uses that same
 * string as its title and as the key for WallpaperData.byCategory, so the name shown here is also
 * the lookup key.
 */
package id.melvatro.africanbeads.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import id.melvatro.africanbeads.databinding.FragmentWallpaperBinding;
import id.melvatro.africanbeads.databinding.ListCategoryBinding;
import id.melvatro.africanbeads.main.CategoryActivity;
import id.melvatro.africanbeads.model.Category;
import id.melvatro.africanbeads.model.WallpaperData;

import java.util.List;

/** The category tab: one row per category; a tap opens that category's wallpapers. */
public class CategoryFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentWallpaperBinding binding = FragmentWallpaperBinding.inflate(inflater, container, false);
        final List<Category> categories = WallpaperData.get(requireContext()).categories;
        binding.recWall.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recWall.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Uses the inflater passed to onCreateView, captured by the inline adapter.
                return new RecyclerView.ViewHolder(ListCategoryBinding.inflate(inflater, parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The position indexes straight into categories; unlike WallpaperAdapter, there
                // are no ad rows here.
                final Category category = categories.get(position);
                ListCategoryBinding row = ListCategoryBinding.bind(holder.itemView);
                row.txtApp.setText(category.getName_cat());
                // Glide is bound to the fragment's lifecycle, so its loads stop with it.
                Glide.with(CategoryFragment.this).load(category.getImage_url()).into(row.imgApp);
                row.cdClick.setOnClickListener(v -> startActivity(new Intent(getContext(), CategoryActivity.class)
                        .putExtra("category", category.getName_cat())));
            }

            @Override
            public int getItemCount() {
                return categories.size();
            }
        });
        return binding.getRoot();
    }
}
