/*
 * Shows a splash screen that, when ads are enabled, runs a five-second countdown while gathering
 * ad consent and starting the Mobile Ads SDK, then opens MainActivity. Two events race here. When
 * the timer finishes, it shows an app-open ad through FlamesApplication, and that ad's completion
 * callback opens MainActivity only if consent is done. When consent arrives, handleConsentResult
 * opens MainActivity only if secondsRemaining is zero or less, so normally whichever of the two
 * comes later does the navigation. With ads disabled, openDashboard goes straight to MainActivity.
 * Startup also copies stored preference counters and dates into Crashlytics custom keys.
 */
package com.talvidex.flameslovegame.ui

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.enableEdgeToEdge

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.ump.FormError
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talvidex.flameslovegame.AppConfig
import com.talvidex.flameslovegame.FlamesAppPreferences
import com.talvidex.flameslovegame.FlamesApplication
import com.talvidex.flameslovegame.GoogleMobileAdsConsentManager
import com.talvidex.flameslovegame.R
import com.talvidex.storebase.ui.StoreBaseSplashActivity

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashActivity : StoreBaseSplashActivity() {
    /**
     * Guards initializeMobileAdsSdk so the SDK start runs at most once per activity instance,
     * although both showAd and handleConsentResult may call it.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    /**
     * Assigned only in showAd, which runs only when ads are enabled; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    /**
     * Starts at 0, becomes positive on each tick and returns to 0 in onFinish; handleConsentResult
     * treats 0 or less as the countdown being over.
     */
    private var secondsRemaining: Long = 0
    private var countDownTimer: CountDownTimer? = null

    /** Create the countdown timer, which counts down to zero and show the app open ad.  */
    private fun createTimer() {
        val counterTextView = findViewById<TextView>(R.id.timer)
        val progressBar = findViewById<ProgressBar>(R.id.progress_bar)
        // Counts down 5000 ms, ticking once per second; each tick raises the progress bar by one
        // and onFinish sets it to 10.
        countDownTimer = object : CountDownTimer(COUNTER_TIME_MILLISECONDS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // toSeconds truncates, so 1 is added: 3998 ms left gives 3 + 1 = 4 shown, and 400
                // ms left gives 0 + 1 = 1.
                secondsRemaining = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1
                counterTextView.text = "App is done loading in: $secondsRemaining"
                progressBar.progress++
            }

            override fun onFinish() {
                secondsRemaining = 0
                counterTextView.text = "Done."
                progressBar.progress = 10
                // Navigation waits for the ad's completion callback rather than happening directly
                // in onFinish.
                val application = application as FlamesApplication
                application.showAdIfAvailable(
                        this@SplashActivity,
                        object : FlamesApplication.OnShowAdCompleteListener {
                            override fun onShowAdComplete() {
                                // Check if the consent form has completed before starting the main
                                // activity.
                                if (gatherConsentFinished.get()) {
                                    startMainActivity()
                                }
                            }
                        })
            }
        }.start()

    }

    override fun init() {
        super.init()

        // Set limit for splash delay
        setSplashDelay(2000L)

        setAppSubText("FLAMES")
    }

    /**
     * Navigates only when ads are disabled; with ads on, this override does nothing and navigation
     * is left to the countdown and consent paths.
     */
    override fun openDashboard() {
        if (!AppConfig.SHOW_ADS) {
            val progressBar = findViewById<ProgressBar>(R.id.progress_bar)
            // Read with ?. so a missing progress view is skipped instead of throwing.
            progressBar?.progress = 10
            val intent = Intent(this@SplashActivity, MainActivity::class.java)
            startActivity(intent)
            finish() // Close current / this activity
        }
    }

    companion object {
        /** Countdown duration before the app open ad is shown (5 seconds). */
        private const val COUNTER_TIME_MILLISECONDS: Long = 5000L
        /**
         * TAG is used for the SDK version log and screen recording, while LOG_TAG is used only for
         * consent form errors.
         */
        val TAG = "SplashActivity"
        private const val LOG_TAG = "SplashActivity"

        /**
         * Receives the initialization status and ignores it; the body is empty.
         */
        @JvmStatic
        fun onMobileAdsInitialized(initializationStatus: InitializationStatus) {
            // AdMob SDK has been initialized and you can now load ads.
        }

        /**
         * Inside activity.run, both application and this refer to the given activity, so loadAd
         * receives that activity.
         */
        @JvmStatic
        fun loadAdOnMainThread(activity: SplashActivity) = activity.run {
            // Load an ad on the main thread.
            val application = application as FlamesApplication
            application.loadAd(this)
        }

        @JvmStatic
        fun handleConsentResult(activity: SplashActivity, formError: FormError?) = activity.run {
            // A form error is only logged, and consent still counts as finished, so navigation is
            // not blocked by it.
            if (formError != null) {
                Log.w(LOG_TAG, String.format("%s: %s", formError.errorCode, formError.message))
            }
            gatherConsentFinished.set(true)
            if (googleMobileAdsConsentManager.canRequestAds) {
                initializeMobileAdsSdk()
            }

            // Start the main activity once the countdown has already finished.
            if (secondsRemaining <= 0) {
                startMainActivity()
            }
        }
    }

    /**
     * Set in handleConsentResult and read in the timer's ad-complete callback; it is an
     * AtomicBoolean because those callbacks share it.
     */
    internal val gatherConsentFinished = AtomicBoolean(false)

    private fun initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so every call after the first returns here.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        // MobileAds.initialize is started on the IO dispatcher, and the follow-up
        // ActivityActionRunnable is then posted to the UI thread.
        CoroutineScope(Dispatchers.IO).launch {

            // Initialize the Google Mobile Ads SDK.
            MobileAds.initialize(this@SplashActivity, AdsSdkInitListener(3))
            runOnUiThread(ActivityActionRunnable(this@SplashActivity, 3))
        }
    }

    /**
     * Mirrors rating state, usage counters and stored timestamps from FlamesAppPreferences into
     * Crashlytics custom keys so they accompany crash reports.
     */
    private fun setPrefParams() {
        val flamesAppPreferences = FlamesAppPreferences(WeakReference(this))
        FirebaseCrashlytics.getInstance().setCustomKey("App rating", flamesAppPreferences.appRating.toString())
        // Each stored timestamp is passed to Date as epoch milliseconds and formatted with this
        // pattern in the default locale and time zone.
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        if (flamesAppPreferences.appRating) {
            val rateValue = simpleDateFormat.format(Date(flamesAppPreferences.appRatingSuccessDate))
            FirebaseCrashlytics.getInstance().setCustomKey("App Rating Success Date", rateValue)
        }
        FirebaseCrashlytics.getInstance().setCustomKey("appRatingNew", flamesAppPreferences.appRatingNew.toString())

// Params for app Overview
        FirebaseCrashlytics.getInstance().setCustomKey("Total Flames Count", flamesAppPreferences.flamesCount)
        FirebaseCrashlytics.getInstance().setCustomKey("Flames Board Count", flamesAppPreferences.flamesBoardCount)
        FirebaseCrashlytics.getInstance().setCustomKey("Share Flames Card Count", flamesAppPreferences.shareFlamesCardCount)
        FirebaseCrashlytics.getInstance().setCustomKey("Flames Count App Rating", flamesAppPreferences.flamesCountAppRating)
        FirebaseCrashlytics.getInstance().setCustomKey("Share App Count", flamesAppPreferences.shareAppCount)
        FirebaseCrashlytics.getInstance().setCustomKey("App Disagree Count", flamesAppPreferences.appDisclaimerDisagreeCount)
        FirebaseCrashlytics.getInstance().setCustomKey("App Disagree Date", simpleDateFormat.format(Date(flamesAppPreferences.appDisagreeDate)))
        FirebaseCrashlytics.getInstance().setCustomKey("App agree Date", simpleDateFormat.format(Date(flamesAppPreferences.appAgreeDate)))
        FirebaseCrashlytics.getInstance().setCustomKey("App Rating Success Date", simpleDateFormat.format(Date(flamesAppPreferences.appRatingSuccessDate)))
        FirebaseCrashlytics.getInstance().setCustomKey("App Rating No thanks Date", simpleDateFormat.format(Date(flamesAppPreferences.appRatingNoThanksDate)))
    }

    /**
     * Order of steps: the timer starts first, then consent is requested, and the SDK starts at
     * once if the consent manager already reports that ads can be requested.
     */
    private fun showAd() {
        if (AppConfig.SHOW_ADS) {
            // Create a timer so the SplashActivity will be displayed for a fixed amount of time.
            createTimer()
            val appConsentManager = GoogleMobileAdsConsentManager.getInstance(applicationContext)
            googleMobileAdsConsentManager = appConsentManager
            googleMobileAdsConsentManager.gatherConsent(this, ConsentAndSuccessListener(this, 5))
            if (googleMobileAdsConsentManager.canRequestAds) {
                initializeMobileAdsSdk()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // A splash that is closed or recreated before the countdown ends opens nothing itself.
        countDownTimer?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Any exception ends the remaining steps (for example, a failure in setPrefParams means
        // showAd never runs) and is reported to Crashlytics and analytics instead of crashing.
        try {
            Log.d(TAG, "Google Mobile Ads SDK Version: " + MobileAds.getVersion())
            recordScreen("Splash Screen", TAG)
            setPrefParams()
            showAd()

        } catch (e: Exception) {
            // catch any issues
            FirebaseCrashlytics.getInstance().recordException(e)

            // The app_issues event records where the failure happened and the exception's simple
            // class name.
            val params = Bundle()
            params.putString("error", "Splash onCreate()")
            params.putString("type", e.javaClass.simpleName)
            firebaseAnalytics.logEvent(
                    "app_issues", params
            )
        }
    }

    /**
     * Shared end point of the consent and ad-complete paths; finish removes the splash so the back
     * button does not return to it.
     */
    fun startMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // Close current / this activity
        finish()
    }
}
