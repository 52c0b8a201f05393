package id.melvatro.africanbeads.gdprads;

import android.app.Activity;
import android.widget.RelativeLayout;

import id.melvatro.africanbeads.config.SettingsAlien;
import id.melvatro.africanbeads.config.Utils;

/** The other version's names for the ad calls of config/Utils. */
public class AdsManager {
    /** "yes" shows the category tab and section. */
    public static String SHOW_CATEGORY = "yes";
    /** The search keyword of the home screen's "view more". */
    public static String KEYWORD_HOMEFRAGMENT = "beads";

    /** The ad stand-in asks for no consent. */
    public static void LoadGdpr(Activity activity) {
    }

    /**
     * Starts the network and units chosen in SettingsAlien.
     */
    public static void InitializeAds(Activity activity) {
        Utils.CheckInitializeAds(activity);
    }

    /** The ad stand-in's interstitials need no loading. */
    public static void LoadInterstitial(Activity activity) {
    }

    public static void BannerAds(Activity activity, RelativeLayout layAds) {
        Utils.ShowBannerNatives(activity, layAds);
    }

    /**
     * Shares the Utils counter with wallpaper opens.
     */
    public static void ShowInterstitial(Activity activity) {
        Utils.ShowInterstitialAds(activity, SettingsAlien.INTERVAL);
    }

    public static void ShowInterstitialNoCounter(Activity activity) {
        // Interval 1 shows an interstitial on every call and resets the shared counter.
        Utils.ShowInterstitialAds(activity, 1);
    }
}
