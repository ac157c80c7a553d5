package com.solmelio.cppprograms;

import android.content.Context;

import com.facebook.ads.InterstitialAd;

/**
 * Holds the one interstitial that MainActivity loads, shown by Back on a section or a page before
 * that screen closes.
 */
public class AdHelper {
    public static InterstitialAd interstitialAd;

    public static void loadAd(Context context) {
        interstitialAd = new InterstitialAd(context, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().build());
    }

    public static void showAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }
}
