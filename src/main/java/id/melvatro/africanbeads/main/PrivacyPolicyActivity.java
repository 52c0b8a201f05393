/*
 * Sets up a toolbar titled with the privacy string whose arrow closes the screen, loads the
 * configured link into the web view and fills the ad container below it.
 */
package id.melvatro.africanbeads.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import id.melvatro.africanbeads.R;
import id.melvatro.africanbeads.config.SettingsAlien;
import id.melvatro.africanbeads.config.Utils;
import id.melvatro.africanbeads.databinding.ActivityPrivacyPolicyBinding;

/** Shows the page at SettingsAlien.LINK_PRIVACY_POLICY. */
public class PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPrivacyPolicyBinding binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.materialToolbar);
        getSupportActionBar().setTitle(R.string.privacy);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The arrow calls finish directly, so no parent activity has to be declared for up
        // navigation.
        binding.materialToolbar.setNavigationOnClickListener(v -> finish());
        binding.webData.loadUrl(SettingsAlien.LINK_PRIVACY_POLICY);
        Utils.ShowBannerNatives(this, binding.layAds);
    }
}
