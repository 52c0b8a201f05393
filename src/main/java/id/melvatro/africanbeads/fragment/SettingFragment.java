/*
 * Reuses MoreFragment's list with three fixed rows, each opening an action.
 */
package id.melvatro.africanbeads.fragment;

import android.content.Intent;

import id.melvatro.africanbeads.R;
import id.melvatro.africanbeads.databinding.ListMoreBinding;
import id.melvatro.africanbeads.main.MainActivity;
import id.melvatro.africanbeads.main.PrivacyPolicyActivity;

/** The settings tab: the drawer's privacy policy, rate and share actions. */
public class SettingFragment extends MoreFragment {
    /**
     * TITLES and ICONS are parallel by index, and their order has to match the branches in bind: 0
     * is privacy, 1 is rate, anything else is share.
     */
    static final int[] TITLES = {R.string.privacy, R.string.rate, R.string.share_app};
    static final int[] ICONS = {R.drawable.baseline_privacy_tip_24, R.drawable.baseline_rate_review_24, R.drawable.baseline_share_24};

    @Override
    protected int count() {
        return TITLES.length;
    }

    @Override
    protected void bind(ListMoreBinding row, int position) {
        row.imgWall.setImageResource(ICONS[position]);
        row.textView.setText(TITLES[position]);
        // The second text is blanked, leaving only the icon and the title on these rows.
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
}
