/*
 * A base screen that shows a banner ad in a container the subclass chooses. showBannerAd asks
 * GoogleMobileAdsConsentManager for consent. Once requests are allowed, either right away or later
 * through onConsentGathered, initializeMobileAdsSdk starts the SDK once on an IO coroutine. It
 * then hands off to the UI thread, where loadBanner puts a new AdView into the container. The
 * lifecycle overrides pause, resume and destroy that AdView.
 */
package com.talvidex.flameslovegame.ui

import android.util.Log
import android.view.ViewGroup
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.ump.FormError
import com.talvidex.flameslovegame.AppConfig
import com.talvidex.flameslovegame.GoogleMobileAdsConsentManager
import com.talvidex.storebase.ui.BaseStoreActivity
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A screen with a banner ad. showBannerAd gathers consent, starts the Mobile Ads SDK once and then
 * loads the banner into the given container.
 */
open class BaseAdsActivity : BaseStoreActivity() {

    /**
     * Set by showBannerAd and read later by loadBanner, which runs only after the asynchronous SDK
     * start.
     */
    private var adContainer: ViewGroup? = null
    private var adView: AdView? = null
    /**
     * Assigned only in showBannerAd when ads are on, and onConsentGathered reads it, so that path
     * needs showBannerAd to have run first.
     */
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    /**
     * Held per activity instance, so every new screen passes the init step once.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    protected fun showBannerAd(adContainer: ViewGroup) {
        // With ads turned off, no consent form is shown and the SDK is never initialized.
        if (!AppConfig.SHOW_ADS) return
        this.adContainer = adContainer
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(applicationContext)
        googleMobileAdsConsentManager.gatherConsent(this, ConsentAndSuccessListener(this, 0))

        // Attempt to load ads using consent obtained in the previous session.
        if (googleMobileAdsConsentManager.canRequestAds) {
            initializeMobileAdsSdk()
        }
    }

    private fun initializeMobileAdsSdk() {
        // Both the consent callback and showBannerAd can get here; only the first call passes.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        // The SDK start runs on an IO coroutine so the main thread is not held up while it
        // initializes.
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(this@BaseAdsActivity, AdsSdkInitListener(0))
            // The banner is a view, so it is built on the main thread.
            runOnUiThread(ActivityActionRunnable(this@BaseAdsActivity, 0))
        }
    }

    private fun loadBanner() {
        val adView = AdView(this)
        adView.adUnitId = AD_UNIT_ID
        adView.setAdSize(AdSize.BANNER)
        this.adView = adView
        // Any earlier banner is removed first, so the container never holds two.
        adContainer?.removeAllViews()
        adContainer?.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * The banner is paused before the activity pauses and resumed after it resumes, so it follows
     * the screen's state.
     */
    override fun onPause() {
        adView?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
    }

    override fun onDestroy() {
        adView?.destroy()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "BaseAdsActivity"
        private const val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"

        @JvmStatic
        fun onConsentGathered(activity: BaseAdsActivity, consentError: FormError?) {
            // Both the error log and the check below run, because consent from an earlier session
            // can still allow requests even when the form fails.
            if (consentError != null) {
                // Consent not obtained in current session.
                Log.d(TAG, "${consentError.errorCode}: ${consentError.message}")
            }
            if (activity.googleMobileAdsConsentManager.canRequestAds) {
                activity.initializeMobileAdsSdk()
            }
        }

        /**
         * Left empty: the banner load is posted after initialize returns and does not wait for
         * this status.
         */
        @JvmStatic
        fun onInitializationComplete(initializationStatus: InitializationStatus) {
        }

        /**
         * Must be called on the UI thread, because loadBanner creates a view and attaches it.
         */
        @JvmStatic
        fun loadBannerOnUiThread(activity: BaseAdsActivity) {
            activity.loadBanner()
        }
    }
}
