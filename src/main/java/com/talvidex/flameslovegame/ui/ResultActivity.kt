/*
 * Builds the result screen from the intent extras, counts the result once, and wires up the
 * buttons, the flip card and the menu. Sharing draws the card to a bitmap and writes it to a cache
 * PNG on an IO coroutine. It then wraps the file in a FileProvider URI and returns to the UI
 * thread to open either a chooser or a direct send to one package. Saving writes a PNG with a
 * timestamp in its name. Ads go through the same steps as in BaseAdsActivity: consent, a one-time
 * SDK start, then the banner. The static companion functions forward into the private members.
 */
package com.talvidex.flameslovegame.ui

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.ump.FormError
import com.talvidex.flameslovegame.AdManager
import com.talvidex.flameslovegame.AppConfig
import com.talvidex.flameslovegame.FlamesAppPreferences
import com.talvidex.flameslovegame.GoogleMobileAdsConsentManager
import com.talvidex.flameslovegame.R
import com.talvidex.flameslovegame.databinding.ActivityResultBinding
import com.talvidex.multiflipview.EasyFlipView
import com.talvidex.storebase.ui.BaseStoreActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shows the FLAMES result that MainActivity.getFlames sends, on a card that flips between its
 * front and back. The card can be shared (any app or WhatsApp) and saved as a PNG. Going back,
 * by Try again or otherwise, returns to MainActivity, which clears its form.
 */
class ResultActivity : BaseStoreActivity() {
    private lateinit var binding: ActivityResultBinding
    /**
     * Created in onCreate before any button can fire, because the share and save counters go
     * through it.
     */
    private lateinit var pref: FlamesAppPreferences
    /**
     * Assigned only in showAds when ads are on; onConsentGathered reads it, so that path needs
     * showAds to have run first.
     */
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    /**
     * Set by loadBanner. It stays null until a banner exists, so the lifecycle calls skip it
     * safely.
     */
    private var adView: AdView? = null
    /**
     * Guards the SDK start for this activity instance.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        pref = FlamesAppPreferences(WeakReference(this))
        // Counted once per result, not again when the screen is recreated.
        if (savedInstanceState == null) {
            pref.doFlamesCount()
        }

        // The extras are read on every create, so a recreated screen shows the same result without
        // counting it again.
        showResult()
        binding.animationView2.playAnimation()
        binding.animationView3.playAnimation()

        binding.btnTryAgain.setOnClickListener(ResultActionClickListener(this, 0))
        binding.btnShare.setOnClickListener(ResultOptionClickListener(this, 0))
        // Sends straight to that one package; startShare shows a message when the package cannot
        // handle the intent.
        binding.btnShareWhatsApp.setOnClickListener { shareFlamesCard(WHATSAPP_PACKAGE) }
        binding.flipView.setOnFlipListener(ResultFlowListener(this, 0))

        recordScreen("Result Screen", TAG)

        showAds()
    }

    private fun showResult() {
        // The names and words arrive as string extras, and bonding arrives as an int that defaults
        // to 0 when it is absent.
        val name = intent.getStringExtra("name")
        val partner = intent.getStringExtra("partner")
        val flamesLetter = intent.getStringExtra("final_flames_letter")
        val flamesWord = intent.getStringExtra("flamed_word")
        val percentage = intent.getStringExtra("percentage")
        val bonding = intent.getIntExtra("relationship_bonding", 0)

        binding.label.text = flamesWord

        binding.flipViewFront.tvName1.text = name
        binding.flipViewFront.tvName2.text = partner
        binding.flipViewFront.tvFlames1.text = flamesLetter
        binding.flipViewFront.tvFlamedWord1.text = flamesWord
        // For a percentage extra of "85", this reads "❤ 85%".
        binding.flipViewFront.tvFlamesEmoji.text = "❤ $percentage%"

        binding.flipViewBack.name.text = name
        binding.flipViewBack.partner.text = partner
        binding.flipViewBack.finalFlamesLetter.text = flamesLetter
        binding.flipViewBack.finalFlames.text = flamesWord
        // The letters left after the common ones cancel out, and how many.
        binding.flipViewBack.framedWord.text =
            "${intent.getStringExtra("framed_word")} (${intent.getStringExtra("count")})"
        // The newline puts the two figures on separate lines, for example "Love 85%" over "Bonding
        // 70%".
        binding.flipViewBack.count.text = "Love $percentage%\nBonding $bonding%"
    }

    private fun tryAgain() {
        trackEvent("button_clicked", Bundle().apply { putString("button", "try_again") })
        finish()
    }

    private fun onFlipped(newSide: EasyFlipView.FlipState) {
        // The side's enum name, FRONT_SIDE or BACK_SIDE, becomes the event's side parameter.
        trackEvent("flip_card", Bundle().apply { putString("side", newSide.name) })
    }

    /**
     * Builds the caption sent with the image from the same extras as the card, followed by a store
     * line for this package.
     */
    private fun shareText(): String {
        return "${intent.getStringExtra("name")} & ${intent.getStringExtra("partner")}: " +
                "${intent.getStringExtra("flamed_word")} (${intent.getStringExtra("percentage")}%)\n" +
                "Find yours: https://play.google.com/store/apps/details?id=$packageName"
    }

    /**
     * Draws the card as it shows now, writes it to the cache on the IO dispatcher, and posts the
     * share back to the UI thread. A null package lets the user choose the app.
     */
    private fun shareFlamesCard(targetPackage: String?) {
        // Drawn on the calling UI thread before the coroutine starts, because the view must be
        // read there. It captures whichever side faces up.
        val bitmap = binding.flipView.drawToBitmap()
        CoroutineScope(Dispatchers.IO).launch {
            val dir = File(cacheDir, "images")
            // mkdirs only creates the folder when it is missing, so repeated shares can call it
            // every time.
            dir.mkdirs()
            // A fixed file name, so each share overwrites the previous image and the cache holds a
            // single card.
            val file = File(dir, "flames_card.png")
            writePng(bitmap, file)
            // Wrapped in a Ref.ObjectRef because the companion share functions take that holder
            // and read its element.
            val shareIntent = Ref.ObjectRef<Intent>()
            shareIntent.element = Intent(Intent.ACTION_SEND).apply {
                type = "image/png"
                putExtra(Intent.EXTRA_TEXT, shareText())
                // The authority must match the one the FileProvider is declared with, or
                // getUriForFile throws.
                putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this@ResultActivity, PROVIDER_AUTHORITY, file))
                // Lets the receiving app read the content URI through a temporary grant, without a
                // storage permission of its own.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // setPackage(null) leaves the intent open to any app; a package name limits it to
                // that app.
                setPackage(targetPackage)
            }
            if (targetPackage == null) {
                runOnUiThread(FlamesCardShareRunnable(this@ResultActivity, shareIntent, 0))
            } else {
                runOnUiThread(ShareCardRunnable(this@ResultActivity, shareIntent, 0))
            }
        }
    }

    private fun startShare(shareIntent: Intent, chooser: Boolean) {
        // Only direct sends are checked: resolveActivity returns null when no installed app in the
        // named package accepts the intent. The chooser path skips this check.
        if (!chooser && shareIntent.resolveActivity(packageManager) == null) {
            showToasterMsg("WhatsApp is not installed")
            return
        }
        startActivity(if (chooser) Intent.createChooser(shareIntent, "Share FLAMES card") else shareIntent)
        // Counted as soon as the chooser or the app opens, not when the share finishes.
        pref.doShareFlamesCardCount()
        trackEvent("share_flames_card", Bundle().apply { putString("target", shareIntent.`package` ?: "any") })
    }

    /** Saves the card as a PNG in the app's own pictures folder. */
    private fun saveFlamesCard() {
        // getExternalFilesDir returns null when shared storage is unavailable, so internal storage
        // is the fallback.
        val dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: filesDir
        // The millisecond timestamp keeps every saved card as its own file, unlike the single
        // share file.
        val file = File(dir, "flames_card_" + System.currentTimeMillis() + ".png")
        writePng(binding.flipView.drawToBitmap(), file)
        pref.doSaveFlamesCardCount()
        trackEvent("save_flames_card")
        showToasterMsg("FLAMES card saved")
    }

    private fun writePng(bitmap: Bitmap, file: File) {
        // use closes the stream even if compress throws. PNG is lossless, so the quality value of
        // 100 has no effect.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun showAds() {
        if (AppConfig.SHOW_ADS) {
            googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(applicationContext)
            googleMobileAdsConsentManager.gatherConsent(this, ResultFlowListener(this, 0))
            // Consent from an earlier session may already allow requests.
            if (googleMobileAdsConsentManager.canRequestAds) {
                initializeMobileAdsSdk()
            }
        }
    }

    private fun onConsentGathered(consentError: FormError?) {
        consentError?.let {
            // Consent not obtained in current session.
            Log.d(TAG, "${it.errorCode}: ${it.message}")
        }
        // Also runs when the form failed, because canRequestAds may still be true from earlier
        // consent.
        if (googleMobileAdsConsentManager.canRequestAds) {
            initializeMobileAdsSdk()
        }
    }

    private fun initializeMobileAdsSdk() {
        // Only the first caller gets through; the consent callback and showAds can both come here.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        // initialize runs off the main thread, and the banner step is then posted back to the UI
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(this@ResultActivity, AdsSdkInitRouter(1))
            runOnUiThread(AdsSdkInitRunnable(this@ResultActivity, 1))
        }
    }

    private fun loadBanner() {
        val adView = AdView(this)
        adView.adUnitId = AD_UNIT_ID
        adView.setAdSize(AdSize.BANNER)
        this.adView = adView
        // Clears any earlier banner so repeated loads never stack banners.
        binding.adViewContainer.removeAllViews()
        binding.adViewContainer.addView(adView)
        adView.loadAd(AdManager.getBannerAdRequest())

        val bundle = Bundle()
        bundle.putString("ads_area", "flames_result_bottom_banner")
        // Logged when a load is requested, not when an ad actually arrives.
        trackEvent("app_ads", bundle)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_card, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Handled here, before BaseActivity would share the app instead of the card.
            R.id.action_share -> {
                shareFlamesCard(null)
                true
            }

            R.id.action_save -> {
                saveFlamesCard()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The banner pauses before the activity and resumes after it, and onDestroy releases it before
     * the activity goes.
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
        private const val AD_UNIT_ID = "ca-app-pub-3940256099942544/9214589741"
        private const val PROVIDER_AUTHORITY = "com.talvidex.flameslovegame.provider"
        private const val WHATSAPP_PACKAGE = "com.whatsapp"
        private val TAG = ResultActivity::class.java.simpleName

        // Entry points of the listener classes in this package (ResultFlowListener,
        // ResultActionClickListener, ResultOptionClickListener, AdsSdkInitRouter, ...).

        @JvmStatic
        fun onConsentResult(activity: ResultActivity, formError: FormError?) {
            // onConsentResult and showAdsConsentResult behave the same way: both only forward to
            // onConsentGathered.
            activity.onConsentGathered(formError)
        }

        @JvmStatic
        fun showAdsConsentResult(activity: ResultActivity, formError: FormError?) {
            activity.onConsentGathered(formError)
        }

        @JvmStatic
        fun onTryAgainClick(activity: ResultActivity, view: View) {
            activity.tryAgain()
        }

        @JvmStatic
        fun onShareClick(activity: ResultActivity, view: View) {
            activity.shareFlamesCard(null)
        }

        @JvmStatic
        fun onFlipStateChanged(activity: ResultActivity, view: EasyFlipView, newSide: EasyFlipView.FlipState) {
            activity.onFlipped(newSide)
        }

        /** The SDK is ready; the banner is loaded by loadBannerAfterInit. */
        @JvmStatic
        fun onAdsInitStatus(initializationStatus: InitializationStatus) {
        }

        @JvmStatic
        fun onInitializationComplete(initializationStatus: InitializationStatus) {
            // Forwards to onAdsInitStatus, which is empty.
            onAdsInitStatus(initializationStatus)
        }

        /**
         * Must be called on the UI thread, because loadBanner creates the AdView and attaches it
         * to the container.
         */
        @JvmStatic
        fun loadBannerAfterInit(activity: ResultActivity) {
            activity.loadBanner()
        }

        /** Shares through the chooser. */
        @JvmStatic
        fun sendShareIntent(activity: ResultActivity, shareIntent: Ref.ObjectRef<Intent>) {
            activity.startShare(shareIntent.element, true)
        }

        /** Shares straight to the app the intent names. */
        @JvmStatic
        fun launchShareIntent(activity: ResultActivity, shareIntent: Ref.ObjectRef<Intent>) {
            activity.startShare(shareIntent.element, false)
        }
    }
}
