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

import id.melvatro.africanbeads.R;
import id.melvatro.africanbeads.databinding.FragmentWallpaperBinding;
import id.melvatro.africanbeads.databinding.ListMoreBinding;
import id.melvatro.africanbeads.main.MainActivity;
import id.melvatro.africanbeads.main.PrivacyPolicyActivity;

/** The settings tab: the drawer's privacy policy, rate and share actions. */
public class SettingFragment extends Fragment {
    static final int[] TITLES = {R.string.privacy, R.string.rate, R.string.share_app};
    static final int[] ICONS = {R.drawable.baseline_privacy_tip_24, R.drawable.baseline_rate_review_24, R.drawable.baseline_share_24};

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
                ListMoreBinding row = ListMoreBinding.bind(holder.itemView);
                row.imgWall.setImageResource(ICONS[position]);
                row.textView.setText(TITLES[position]);
                row.txtWall.setText("");
                row.cdWall.setOnClickListener(v -> {
                    if (position == 0) {
                        startActivity(new Intent(getContext(), PrivacyPolicyActivity.class));
                    } else if (position == 1) {
                        MainActivity.rateApp(requireActivity());
                    } else {
                        MainActivity.shareApp(requireActivity());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return TITLES.length;
            }
        });
        return binding.getRoot();
    }
}
