/*
 * Creates a new AdRequest with no extra options on every call; the banner and interstitial
 * requests are built the same way.
 */
package com.talvidex.flameslovegame;

import com.google.android.gms.ads.AdRequest;

/**
 * Builds the ad requests, one per call.
 */
public final class AdManager {

    private AdManager() {
    }

    public static AdRequest getBannerAdRequest() {
        return new AdRequest.Builder().build();
    }

    public static AdRequest getInterstitialAdRequest() {
        return new AdRequest.Builder().build();
    }
}
