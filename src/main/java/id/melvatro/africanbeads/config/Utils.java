package id.melvatro.africanbeads.config;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.aliendroid.alienads.AlienAds;

import id.melvatro.africanbeads.model.Wallpaper;

/**
 * Shared state of the screens and the ad calls, made with the unit ids and network choice held in
 * SettingsAlien.
 */
public class Utils {
    /** Package name of the running app, compared by the splash with the expected one. */
    public static String APPID = "";
    /** URL of the remote settings read by the splash; a setting, pointed at the settings server. */
    public static String DATA = "http://127.0.0.1:8321/settings.json";
    /**
     * Set by WallpaperAdapter before a detail screen starts; they describe the wallpaper opened
     * last.
     */
    public static String IMAGE_WALL;
    public static String NAME_WALL;
    public static String NAME_WALL_DOWNLOAD;
    public static Wallpaper webListPOS;
    /**
     * One counter shared by every caller, whatever interval each passes.
     */
    static int counter = 0;

    public static void CheckMrKim(Activity activity) {
        APPID = activity.getPackageName();
    }

    public static void CheckInitializeAds(Activity activity) {
        AlienAds.Initialize(activity, SettingsAlien.SELECT_MAIN_ADS, SettingsAlien.INITIALIZE_MAIN_SDK);
    }

    public static void ShowBannerNatives(Activity activity, RelativeLayout layAds) {
        AlienAds.Banner(activity, layAds, SettingsAlien.SELECT_MAIN_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
    }

    /** Shows an interstitial once every interval calls. */
    public static void ShowInterstitialAds(Activity activity, int interval) {
        // With interval 3, the ad shows on calls 3, 6, 9. An interval of 1 or less shows it on
        // every call.
        counter++;
        if (counter >= interval) {
            counter = 0;
            AlienAds.Interstitial(activity, SettingsAlien.SELECT_MAIN_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL);
        }
    }

    public static void ShowRewardAds(Activity activity, AlienAds.OnRewardListener listener) {
        AlienAds.Reward(activity, SettingsAlien.SELECT_MAIN_ADS, SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS, listener);
    }
}
