/*
 * Runs once per process. onCreate applies the stored dark-mode choice, and the application
 * instance keeps one app open ad that all activities share. loadAd fetches an ad and caches it in
 * appOpenAd. showAdIfAvailable shows the cached ad, clears it when the ad is dismissed or fails,
 * and in both cases calls the listener so the caller can go on. The loading and showing flags stop
 * a second load or a second show from starting while one is in progress.
 */
package com.talvidex.flameslovegame

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.talvidex.storebase.StoreBaseApplication
import java.lang.ref.WeakReference

/**
 * The application: applies the stored dark mode and holds the app open ad of the splash screen.
 */
class FlamesApplication : StoreBaseApplication() {

    /**
     * Holds the loaded ad until it is shown; while this is non-null, loadAd does nothing.
     */
    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    private var isShowingAd = false

    override fun onCreate() {
        super.onCreate()
        // The menu's toggle stores the choice; it is applied again at every start.
        AppCompatDelegate.setDefaultNightMode(
            if (FlamesAppPreferences(WeakReference(this)).isDarkMode) AppCompatDelegate.MODE_NIGHT_YES
            else AppCompatDelegate.MODE_NIGHT_NO
        )
    }

    /** Told when the app open ad is done, whether it showed or not. */
    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    /** Loads an app open ad unless one is loading or loaded already. */
    fun loadAd(context: Context) {
        if (isLoadingAd || appOpenAd != null) {
            return
        }
        // Set before the asynchronous load, so a call made during the load returns early. Both
        // callbacks clear the flag, so after a failed load the next call tries again.
        isLoadingAd = true
        AppOpenAd.load(
            context,
            AD_UNIT_ID,
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    // Cached here so that a later showAdIfAvailable can show it.
                    appOpenAd = ad
                    isLoadingAd = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, "App open ad failed to load: " + loadAdError.message)
                    isLoadingAd = false
                }
            })
    }

    /**
     * Shows the loaded ad once and tells the listener when it is gone. With no ad loaded the
     * listener is told at once and a load starts for the next time.
     */
    fun showAdIfAvailable(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {
        // A call made while an ad is on screen returns without ever calling its listener.
        if (isShowingAd) {
            return
        }
        val ad = appOpenAd
        // With nothing cached, the caller is not kept waiting: the listener is told at once, and
        // the load started here serves a later call.
        if (ad == null) {
            onShowAdCompleteListener.onShowAdComplete()
            loadAd(activity)
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Each ad is shown only once; clearing it lets loadAd fetch a new one.
                appOpenAd = null
                isShowingAd = false
                onShowAdCompleteListener.onShowAdComplete()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d(TAG, "App open ad failed to show: " + adError.message)
                // A failed show also drops the ad, so the next load fetches a new one instead of
                // retrying this one.
                appOpenAd = null
                isShowingAd = false
                onShowAdCompleteListener.onShowAdComplete()
            }
        }
        // Set before show, so a call that arrives while the ad is displayed is ignored.
        isShowingAd = true
        ad.show(activity)
    }

    companion object {
        private const val TAG = "FlamesApplication"
        private const val AD_UNIT_ID = "ca-app-pub-3940256099942544/9257395921"
    }
}
