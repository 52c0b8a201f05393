package com.aliendroid.alienads;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the AlienAds library (not served): initialisation, banner, native, interstitial and
 * rewarded ads. A banner or native slot shows a plain placeholder with the word "Ad"; an
 * interstitial completes at once; a rewarded ad answers "not rewarded" unless a test sets REWARDED.
 */
public class AlienAds {
    public static String network;
    public static int interstitialsShown;
    public static boolean REWARDED = false;

    public interface OnRewardListener {
        void onReward(boolean rewarded);
    }

    public static void Initialize(Activity activity, String selectAds, String sdkKey) {
        network = selectAds;
    }

    public static void Banner(Activity activity, ViewGroup layAds, String selectAds, String unitId, String backupUnitId) {
        TextView ad = new TextView(activity);
        ad.setText("Ad");
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(0xFFE0E0E0);
        ad.setTextColor(0xFF212121);
        layAds.removeAllViews();
        layAds.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static void Interstitial(Activity activity, String selectAds, String unitId, String backupUnitId) {
        interstitialsShown++;
    }

    public static void Reward(Activity activity, String selectAds, String unitId, String backupUnitId, OnRewardListener listener) {
        listener.onReward(REWARDED);
    }
}
