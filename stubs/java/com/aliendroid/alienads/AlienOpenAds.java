package com.aliendroid.alienads;

import android.app.Activity;

/**
 * Stand-in for the AlienAds library (not served): open ads. Loading keeps the unit id and network;
 * showing completes at once, as no ad network is reached.
 */
public class AlienOpenAds {
    public static String unitId;
    public static String network;

    public static void LoadOpenAds(String idOpenAds, boolean load, String selectAds) {
        unitId = idOpenAds;
        network = selectAds;
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public static class AppOpenAdManager {
        public static void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
            listener.onShowAdComplete();
        }
    }
}
