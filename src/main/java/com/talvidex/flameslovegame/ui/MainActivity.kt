/*
 * Runs the main FLAMES screen: it checks two names, cancels the letters they share, and counts the
 * remaining length around the word FLAMES using two elimination methods. It then strikes the
 * removed letters out on a timer and opens ResultActivity with the chosen letter and a derived
 * percentage. Each method's result goes into resultMap, keyed by its final letter, and
 * findProperFlames picks one result by letter priority. Every run is also written to Firestore as
 * a card document, a per-user subdocument and a shared total counter, and a live listener animates
 * that total in tvTotalFlames. Ads depend on consent and on a run-count frequency, and a shown
 * interstitial holds back the calculation until it closes.
 */
@file:JvmName("MainActivityExt")
package com.talvidex.flameslovegame.ui

import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.AggregateQuerySnapshot
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Transaction
import kotlin.jvm.internal.Ref
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.ump.FormError
import com.google.firebase.Firebase
import com.google.firebase.Timestamp
import com.google.firebase.analytics.analytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.firestore.AggregateField
import com.google.firebase.firestore.AggregateSource
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.SetOptions
import com.talvidex.flameslovegame.AppConfig
import com.talvidex.flameslovegame.FlamesAppPreferences
import com.talvidex.flameslovegame.GoogleAnalyticsHelper
import com.talvidex.flameslovegame.GoogleMobileAdsConsentManager
import com.talvidex.flameslovegame.R
import com.talvidex.flameslovegame.databinding.ActivityMainBinding
import com.talvidex.flameslovegame.model.FlamesCard
import com.talvidex.flameslovegame.model.ResultFlamesCard
import com.talvidex.flameslovegame.model.User
import com.talvidex.flameslovegame.util.FlamesUtil
import com.talvidex.flameslovegame.util.WordFilter
import com.talvidex.storebase.ui.StoreMainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import java.lang.ref.WeakReference
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern

class MainActivity : StoreMainActivity() {
    /**
     * Registered while the activity is being constructed, because androidx only accepts
     * registrations made before the activity reaches STARTED. Its callback clears the form through
     * onResultReturned.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onResultReturned(this, it)
        }
    private lateinit var binding: ActivityMainBinding
    private lateinit var pref: FlamesAppPreferences
    private lateinit var auth: FirebaseAuth
    private lateinit var firestore: FirebaseFirestore

    /**
     * Firebase uid, taken from the existing user in onStart or set after anonymous sign-in
     * completes. It stays null until one of those runs, and a null uid is still written into cards
     * and User documents.
     */
    private var userId: String? = null
    private var disclaimerDialog: BottomSheetDialog? = null
    val handler = Handler(Looper.getMainLooper())  // Create handler instance
    private val analyticsHelper = GoogleAnalyticsHelper()
    /**
     * Holds one calculation's method results, keyed by the single final letter each method
     * produced. calculateFlames clears it at the start of each run. If both methods end on the
     * same letter, method2's card replaces method1's under that key, while the key keeps its first
     * insertion position.
     */
    private val resultMap = LinkedHashMap<String, ResultFlamesCard>()

    // Currently used ad.
    private var adView: AdView? = null
    /**
     * Set while an interstitial request is in flight, so loadInterstitialAd cannot start a second
     * request. Both load callbacks reset it.
     */
    private var adIsLoading: Boolean = false

    // Used to load ads.
    private var interstitialAd: InterstitialAd? = null
    /**
     * Live listener on the shared total-flames document. It is kept so onDestroy can remove it and
     * stop updates to this activity's views.
     */
    private var totalFlamesRegistration: ListenerRegistration? = null
    // Used to help check if mobile ads SDK is initialized.
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    /**
     * startResultActivity launches ResultActivity with startActivityForResult, so the form is
     * reset when that screen returns. On API 28 the result screen is started with plain
     * startActivity, and this clear does not run for it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before anything below runs, because clear(), showAds() and the
        // listeners all reach views through it.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)


        Log.d(TAG, "Google Mobile Ads SDK Version: " + MobileAds.getVersion())

        // pref is needed before the disclaimer check and later by onCreateOptionsMenu, the
        // vibration helpers and onResume.
        pref = FlamesAppPreferences(WeakReference(this))
        // Until the user has agreed once, the non-cancelable disclaimer sheet is shown on every
        // launch.
        if (!pref.appDisclaimerAgree) {
            showDisclaimerBottomSheet(this)
        }

        auth = FirebaseAuth.getInstance()

        firestore = FirebaseFirestore.getInstance()

        recordScreen("Main Screen", TAG)

        showAds()

        // Starts from a blank form with hidden letter rows and an enabled Calculate button.
        clear()

        val nameTextWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.textField.error = null;
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        }

        // This watcher and the one added next both clear the name field's error after any edit, so
        // a validation message disappears as soon as the user types.
        binding.etName.addTextChangedListener(nameTextWatcher);

        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                binding.textField.error = null
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })

        binding.etPartnerName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                binding.textField2.error = null
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })

        // Tapping Calculate leads to the validation, ad and calculation flow.
        binding.tvCalculate.setOnClickListener(ActivityClickListener(this, 1))

        binding.animationView.playAnimation()

        binding.tvTotalFlames.setOnClickListener(MainClickListener(this, 1))

        // Attaches the snapshot listener once per activity instance. onDestroy removes it through
        // totalFlamesRegistration.
        updatesTotalFlames()
    }

    private fun showAds() {
        if (AppConfig.SHOW_ADS) {
            googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(applicationContext)
            // Consent gathering may finish later and can also initialize the SDK there. The
            // immediate check below covers consent that is already on record, and the
            // AtomicBoolean in initializeMobileAdsSdk turns a second call into a no-op.
            googleMobileAdsConsentManager.gatherConsent(this, ConsentAndSuccessListener(this, 4))
            if (googleMobileAdsConsentManager.canRequestAds) {
                initializeMobileAdsSdk()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        // Checkable menu items do not remember their state between inflations, so both toggles are
        // restored from preferences each time the menu is built.
        val darkModeMenuItem = menu.findItem(R.id.action_dark_mode)
        darkModeMenuItem?.isChecked = pref.isDarkMode
        menu.findItem(R.id.action_vibration)?.isChecked = pref.vibration
        return true
    }

    override fun onDestroy() {
        adView?.destroy()
        super.onDestroy()
        // Unregistering the launcher and removing the Firestore listener releases callbacks that
        // would otherwise keep referring to this activity's views.
        resultLauncher?.unregister()
        resultLauncher = null
        totalFlamesRegistration?.remove()
    }

    /**
     * tf is the remaining FLAMES letter as a one-character string, count is the letter count after
     * cancellation, and steps is the loop's iteration count. An empty tf only re-enables the
     * button. Otherwise the card is published, the values are recorded as crash keys, and an
     * intent for ResultActivity is built.
     */
    private fun getFlames(
        name1: String,
        name2: String,
        tf: String,
        framedWord: String,
        count: Int = 0,
        steps: Int = 0,
        method: String
    ) {
        AppLogger.d("getFlames")

        try {
            // This runs 10 seconds after the animation starts, so the activity may already be
            // closing.
            if (isFinishing) {
                return
            }

            if (tf.isEmpty()) {
                resetFlamesButtonState()
                return
            } else {
                val fword =
                    when (tf[0]) {
                        'F' -> "Friend"
                        'L' -> "Love"
                        'A' -> "Affection"
                        'M' -> "Marriage"
                        'E' -> "Enemy"
                        'S' -> "Sibling"
                        else -> ""
                    }

                // Identical names, compared case-sensitively, override the letter's word. For
                // example, "Love" with "Love" gives "Super Love", and "Anu" with "Anu" gives "Self
                // Love".
                val flamesWord = if (name1.contentEquals(name2)) {
                    if (name1.equals("Love", ignoreCase = true)) {
                        "Super Love"
                    } else {
                        "Self Love"
                    }
                } else fword
                val percentage = calculatePercentage(name1, name2)
                val flamesLogoWord = tf[0].toString()
                // Derived directly from the loop iterations. For example, a method that took 6
                // steps gives 86.
                val relationBonding = steps + 80

                // The Firestore write is started before ResultActivity opens and continues
                // asynchronously. Its callbacks read resultMap and userId from this activity.
                publishFlamesCard(name1, name2, flamesWord, flamesLogoWord, method)

                Firebase.crashlytics.setCustomKey("name", name1)
                Firebase.crashlytics.setCustomKey("partner", name2)
                Firebase.crashlytics.setCustomKey("tf", tf)
                Firebase.crashlytics.setCustomKey("final_flames_letter", tf[0].toString())
                Firebase.crashlytics.setCustomKey("flamed_word", flamesWord)
                Firebase.crashlytics.setCustomKey("framed_word", framedWord)
                Firebase.crashlytics.setCustomKey("count", count.toString())
                Firebase.crashlytics.setCustomKey("steps", steps.toString())
                Firebase.crashlytics.setCustomKey("flames_method", method)
                Firebase.crashlytics.setCustomKey("Love percentage", percentage)
                Firebase.crashlytics.setCustomKey("Relationship bonding", relationBonding.toString())

                val intent = Intent(this, ResultActivity::class.java)
                intent.putExtra("name", name1)
                intent.putExtra("partner", name2)
                intent.putExtra("tf", tf)
                intent.putExtra("final_flames_letter", tf[0].toString())
                intent.putExtra("flamed_word", flamesWord)
                intent.putExtra("framed_word", framedWord)
                intent.putExtra("count", count.toString())
                intent.putExtra("steps", steps.toString())
                intent.putExtra("percentage", percentage)
                // Unlike count and steps, which are passed as strings, this extra is passed as an
                // Int.
                intent.putExtra("relationship_bonding", relationBonding)
                intent.putExtra("method", method)

                this.runOnUiThread(ShareCardRunnable(this, intent, 1))
            }
        } catch (e: Exception) {
            // Any exception is reported and logged as an "app_issues" event. The button is not
            // reset on this path.
            Firebase.crashlytics.recordException(e)
            val bundle = Bundle()
            bundle.putString("error", "getFlames()")
            bundle.putString("type", e.javaClass.simpleName)
            trackEvent("app_issues", bundle)
        }
    }

    /**
     * Counts length letters around FLAMES and removes the letter it lands on. The next count
     * continues from where that letter was removed, and this repeats until one letter remains. Its
     * result is stored in resultMap, and a final A, S, E or F sends the same input through
     * flamesMethod2. Only L or M is animated directly.
     */
    private fun flamesMethod1(
        name1: String,
        name2: String,
        length: Int,
        framedWord: String
    ) {
        AppLogger.d("flamesMethod1 ")
        var flames = "FLAMES"
        var k = 0
        var c = ""
        var l = length
        // Each pass either wraps the position once or removes one letter. The pass limit caps the
        // loop, and the break ends it when one letter is left.
        while (k < 10000) {
            ++k
            // l is a 1-based position within the current word. Subtracting the word's size wraps
            // the count around, and since this runs only when l exceeds the size, l never falls
            // below 1.
            if (l > flames.length) {
                l -= flames.length
            } else {
                --l
                // c records the removed letters in order, and strikeOutLetters later replays them
                // one per second. Because the letters of FLAMES are distinct, replace removes
                // exactly that one letter.
                c += flames[l]
                flames = flames.replace("" + flames[l], "").toString()
                // After removal, the letter that followed now sits at index l, so counting length
                // letters from there ends at 1-based position l + length. For length 3: A is
                // removed, then S, M, L and E, leaving F after 8 passes with c = "ASMLE".
                l = length + l
            }
            if (flames.length <= 1) {
                break
            }
        }

        // When the loop ends by shrinking the word, flames holds the single surviving letter.
        val firstLetter = flames[0]
        // Saved before any branch, so resultMap is never empty when findProperFlames calls first()
        // on it.
        resultMap.put(firstLetter.toString(), ResultFlamesCard(name1, name2, flames, framedWord, length, k, c, "method1"))

        AppLogger.d("flamesMethod1 finalFlamesLetter $firstLetter")

        // Example with length 3: method1 ends on F, so method2 also runs. Method2 ends on L,
        // resultMap holds {F, L}, and the priority pick in findProperFlames chooses L.
        if (firstLetter == 'A' || firstLetter == 'S' || firstLetter == 'E' || firstLetter == 'F') {
            flamesMethod2(name1, name2, length, framedWord)
        } else {
            Firebase.crashlytics.setCustomKey("method", "method1")
            playFlamesAnimation(name1, name2, flames, framedWord, length, k, c, "method1")
        }
    }

    /**
     * Drives the timed reveal. textView1 shows FLAMES, and textView2 gains a slash under each
     * removed letter, one per second. At 6.5 s textView3 shows the surviving letter in its FLAMES
     * column and vibrates. At 9 s that row shows the letter alone, and at 10 s getFlames builds
     * and launches the result.
     */
    private fun playFlamesAnimation(
        name1: String,
        name2: String,
        tf: String,
        framedWord: String,
        count: Int,
        steps: Int,
        c: String,
        method: String
    ) {
        val firstLetter = tf[0]
        AppLogger.d("playFlamesAnimation finalFlamesLetter $firstLetter")
        AppLogger.d("resultmap ${resultMap}")
        // All three rows are made visible again because clear() and hideFlamesTexts set them to
        // GONE.
        binding.flamesLayout.visibility = View.VISIBLE
        binding.textView1.visibility = View.VISIBLE
        binding.textView2.visibility = View.VISIBLE
        binding.textView3.visibility = View.VISIBLE
        binding.textView1.text = "FLAMES"
        binding.textView2.text = "      "
        binding.textView3.text = "      "

        val targetWord = "FLAMES"
        // tf is a single FLAMES letter, so startIndex is its column in "FLAMES". For example, "L"
        // gives 1, and the 6.5 s callback writes " L    ".
        val startIndex = targetWord.indexOf(tf, 0)

        // With five removed letters, the slashes appear at 1 to 5 seconds, which finishes before
        // the 6.5 s reveal.
        strikeOutLetters(c, "      ", 0)

        // Post delayed callback on the handler
        getUiHandler()?.postDelayed({
            binding.textView3.text = "      ".replace(startIndex, firstLetter)
            vibrateMultiple(this, longArrayOf(0, 200))
        }, 6500)

        // Scheduled on the same handler as the other steps, between the reveal and the
        // single-letter display.
        getUiHandler()?.postDelayed(ActivityActionRunnable(this, 5), 8000)

        getUiHandler()?.postDelayed({
            binding.textView3.text = firstLetter.toString()
        }, 9000)

        getUiHandler()?.postDelayed({
            getFlames(name1, name2, tf, framedWord, count, steps, method)
        }, 10000)
    }

    /**
     * Called only from flamesMethod2, after both methods have stored results. It picks M first,
     * then L, F, A, E and S, and falls back to the first stored entry. The chosen card's method
     * and letter are logged before the animation starts from that card's values.
     */
    private fun findProperFlames() {
        // firstEntry and method1Result are the same value, the card stored first in this run.
        // method1Result is only logged.
        val firstEntry = resultMap.values.first()
        val method1Result = resultMap.values.first()

        AppLogger.d("findProperFlames resultMap $resultMap")
        AppLogger.d("findProperFlames method1Result $method1Result")

        // Pick the result by letter priority, falling back to the first result
        val result = resultMap["M"]?.run { this } ?:
                resultMap["L"]?.run { this } ?:
                resultMap["F"]?.run { this } ?:
                resultMap["A"]?.run { this } ?:
                resultMap["E"]?.run { this } ?:
                resultMap["S"]?.run { this } ?:
        firstEntry

        // With both methods ending on S, as happens when both names cancel to one letter,
        // resultMap holds only method2's S card, and that card is selected.
        val selectedResult = result
        AppLogger.d("findProperFlames selectedResult $selectedResult")

        Firebase.crashlytics.setCustomKey("method", selectedResult.method)
        val bundle = Bundle()
        bundle.putString("method", selectedResult.method)
        bundle.putString("flames_letter", selectedResult.tf)
        trackEvent("flames_method", bundle)
        // selectedResult.e carries the removed-letter sequence that playFlamesAnimation passes to
        // strikeOutLetters.
        playFlamesAnimation(selectedResult.name1, selectedResult.name2, selectedResult.tf, selectedResult.framedWord, selectedResult.count, selectedResult.steps, selectedResult.e, selectedResult.method)
    }

    /**
     * Removes letters around FLAMES like flamesMethod1, but each new count restarts from the start
     * of the remaining word. For length 3 it removes A, M, E, S and F, leaving L after 6 passes.
     * str3 is the remaining-letter string, stored on the card as its framed word.
     */
    private fun flamesMethod2(name1: String, name2: String, length: Int, str3: String) {
        AppLogger.d("flamesMethod2 ")
        var framedWord = "FLAMES"
        var k = 0
        var e = ""
        var l = length
        while (k < 10000) {
            ++k
            if (l > framedWord.length) {
                l -= framedWord.length
            } else {
                --l
                e += framedWord[l]
                framedWord = framedWord.replace("" + framedWord[l], "").toString()
                // This reset to length is the only difference from flamesMethod1, where the count
                // continues from the removed letter's position.
                l = length
            }
            if (framedWord.length <= 1) {
                break
            }
        }
        val firstLetter = framedWord[0]
        // If method1 ended on the same letter, this put replaces method1's card under that key.
        resultMap.put(firstLetter.toString(), ResultFlamesCard(name1, name2, framedWord, str3, length, k, e, "method2"))
        AppLogger.d("flamesMethod2 finalFlamesLetter $firstLetter")
        findProperFlames()
    }

    /**
     * Builds the love percentage from character counts. Counting is case-sensitive, ignores
     * whitespace and follows first appearance order. The count digits are folded end-to-end until
     * the number is short enough, and the result is never below 50.
     */
    private fun calculatePercentage(name1: String, name2: String): String {
        var mainStr = name1 + name2
        mainStr = mainStr.replace("\\s".toRegex(), "")
        var i: Char
        // mutableMapOf keeps insertion order, so the digit string follows the order in which
        // characters first appear. A count of 10 or more adds two digits.
        val charCount = mutableMapOf<Char, Int>()
        for (element in mainStr) {
            i = element
            if (charCount.containsKey(i)) {
                charCount[i] = charCount[i]?.plus(1) ?: 1
            } else {
                charCount[i] = 1
            }
        }
        // Example: "Tom" and "Ann" give T1 o1 m1 A1 n2, which becomes the digit string "11112".
        var finalStr = ""
        for (ele in charCount.values) {
            finalStr += ele
        }
        // Each pass adds the first and last digits, then the second and second-to-last, and so on.
        // Each sum is written as its own digits, and a middle digit is kept for odd lengths.
        // "11112" becomes "32" plus "1", giving "321", and then "4" plus "2", giving "42".
        while (true) {
            if (finalStr.length <= 2) {
                break
            } else {
                var x = ""
                val y = finalStr.length / 2
                for (ik in 0..y - 1) {
                    x += finalStr[ik].digitToInt() + finalStr[finalStr.length - ik - 1].digitToInt()
                }
                if (finalStr.length % 2 != 0) {
                    finalStr = x + finalStr[finalStr.length / 2]
                } else {
                    finalStr = x
                }
                // A three-digit value below 109 ends the folding early and is returned as is, so
                // results from 100 to 108 are possible.
                if ((finalStr.length == 3) && (finalStr.toInt() < 109)) {
                    break
                }
            }
        }
        // Any folded value under 50 is raised to 50. In the "Tom" and "Ann" example, 42 becomes
        // "50".
        return if (finalStr.toInt() < 50) 50.toString() else finalStr.toInt().toString()
    }

    /**
     * Resets both inputs, their errors and the letter rows, and re-enables the Calculate button.
     * It runs on create and whenever ResultActivity returns through onActivityResult or
     * onResultReturned.
     */
    private fun clear() {
        binding.textView1.visibility = View.GONE
        binding.textView2.visibility = View.GONE
        binding.textView3.visibility = View.GONE;
        binding.etName.setText("");
        binding.etPartnerName.setText("");
        binding.textField.error = null;
        binding.textField2.error = null;
        binding.tvCalculate.isClickable = true;
        binding.tvCalculate.isEnabled = true;
        binding.tvCalculate.text = "Calculate FLAMES"
    }

    /**
     * Recursively strikes out the removed letters: s holds the removed letters in order, r the
     * current slash row, and n the next index. Each step posts itself 1000 ms later with a row
     * carrying one more slash. For "ASMLE", the row ends as " /////", leaving only F's column
     * blank.
     */
    private fun strikeOutLetters(s: String, r: String, n: Int) {
        if (binding.flamesLayout.visibility == View.GONE) {
            binding.flamesLayout.visibility = View.VISIBLE
        }
        // Recursion stops once every removed letter has been drawn.
        if (s.length > n) {
            // Strike out the next removed letter of FLAMES
            val struck = r.replace("FLAMES".indexOf(s[n], 0), '/').toString()

            // Vibration and row updates happen inside the posted callback, so each slash appears
            // with its own short buzz.
            getUiHandler()?.postDelayed({
                binding.textView2.text = struck
                strikeOutLetters(s, struck, n + 1)
                vibrateOnce(this, 100)
            }, 1000)
        }
    }

    /**
     * Re-enables the button without clearing the inputs, so the user can edit the names and retry.
     */
    private fun resetFlamesButtonState() {
        binding.tvCalculate.isClickable = true;
        binding.tvCalculate.isEnabled = true;
        binding.tvCalculate.text = "Calculate FLAMES"
    }

    override fun initTestData() {
    }

    /**
     * Lowercases and trims both names, cancels each shared letter once, removes whitespace and
     * counts what remains. That count starts flamesMethod1. Names that match after lowercasing
     * skip cancellation and run method1 with length 1, which removes F, L, A, M and E in turn and
     * leaves S.
     */
    private fun calculateFlames(
        name1: String,
        name2: String
    ) {
        try {
            // Old results must be cleared, because findProperFlames picks from everything in the
            // map.
            resultMap.clear()
            binding.flamesLayout.visibility = View.VISIBLE
            val pref = FlamesAppPreferences(WeakReference(this))
            val flamesCount = pref.flamesCount

            Firebase.crashlytics.setCustomKey("Total Flames Count", flamesCount)
            Firebase.crashlytics.setCustomKey("Name1", name1)
            Firebase.crashlytics.setCustomKey("Name2", name2)

            val lowerName1 = name1.lowercase(Locale.ROOT).trim()
            val lowerName2 = name2.lowercase(Locale.ROOT).trim()
            var ts1 = lowerName1.lowercase(Locale.ROOT)
            var ts2 = lowerName2.lowercase(Locale.ROOT)

            // This covers case-only differences, such as "Anu" and "anu". Those names still differ
            // for getFlames, which compares them case-sensitively, so they get "Sibling" rather
            // than "Self Love".
            if (ts1.contentEquals(ts2)) {
                flamesMethod1(name1, name2, 1, "")
                return
            }

            // Cancel out the letters both names have in common
            for (i in lowerName1.indices) {
                // Each character of the first name cancels at most one matching character still in
                // ts2. "anna" with "ann" leaves ts1 = "a" and ts2 = "", because the last 'a' finds
                // no match left in ts2.
                if (lowerName2.contains("" + lowerName1[i])) {
                    for (j in ts2.indices) {
                        if (lowerName1[i] == ts2[j]) {
                            ts1 = ts1.replaceFirst("" + lowerName1[i], "")
                            ts2 = ts2.replaceFirst("" + lowerName1[i], "")
                            break;
                        }
                    }
                }
            }
            Firebase.crashlytics.setCustomKey("ts1", ts1)
            Firebase.crashlytics.setCustomKey("ts2", ts2)

            // Spaces are cancelled like letters above, and any leftover spaces are stripped here,
            // so only letters are counted.
            var remaining = ts1 + ts2
            remaining = remaining.replace("\\s".toRegex(), "")

            val length = remaining.length
            Firebase.crashlytics.setCustomKey("str3", remaining)
            // When every letter cancels, as with "listen" and "silent", length is 0: neither
            // method runs and the button is given back for another try.
            if (length > 0) {
                flamesMethod1(name1, name2, length, remaining)
            } else {
                resetFlamesButtonState()
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            val bundle = Bundle()
            bundle.putString("error", "calculateFlames()")
            bundle.putString("type", e.javaClass.simpleName)
            trackEvent("app_issues", bundle)
        }
    }

    override fun onResume() {
        super.onResume()

        Log.d(TAG, "onResume")

        // The banner is paused in onPause and resumed here, matching the lifecycle the AdView
        // expects.
        adView?.resume()
        // Keep the soft keyboard hidden when returning to this screen.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // Preferences are read and crash keys set off the main thread. The coroutine does not
        // touch views.
        CoroutineScope(Dispatchers.IO).launch {
            val flamesCount = pref.flamesCount
            val flamesCountAppRating = pref.flamesCountAppRating
            Log.d(TAG, "flamesCount $flamesCount")
            Log.d(TAG, "flamesCountAppRating $flamesCountAppRating")
            Log.d(TAG, "appRatingNew ${pref.appRatingNew}")
            Log.d(TAG, "appRating ${pref.appRating}")
            setPrefParams()
            withContext(Dispatchers.Main) {
            }
        }

        // Matches the pauseAnimation calls in onPause for both animation views.
        binding.animationView.resumeAnimation()

        binding.animationView2.resumeAnimation()
    }

    override fun onPause() {
        adView?.pause()
        binding.animationView.pauseAnimation()
        binding.animationView2.pauseAnimation()
        super.onPause()
    }

    /**
     * Makes sure a Firebase user exists before any card is published. If no user is signed in,
     * anonymous sign-in starts and onSignInComplete stores the uid later. If a user already
     * exists, its uid is stored now and attached to analytics and crash reports.
     */
    override fun onStart() {
        super.onStart()
        // Check if user is signed in (non-null).
        val currentUser = auth.currentUser
        if (currentUser == null) {
            auth.signInAnonymously()
                .addOnCompleteListener(this) { task ->
                    onSignInComplete(this, task)
                }
        } else {
            val uid = currentUser.uid
            userId = uid
            Firebase.analytics.setUserId(uid)
            Firebase.crashlytics.setUserId(uid)
        }
    }

    /**
     * Initialize the Mobile Ads SDK if the SDK has not already been initialized.
     */
    private fun initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so only the first caller goes on and any later
        // call from showAds or onConsentGathered returns here.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        // Initialize the Google Mobile Ads SDK on a background thread.
        CoroutineScope(Dispatchers.IO).launch {
            // MobileAds.initialize is called from an IO coroutine. The runnable that follows is
            // posted to the main thread for any view work.
            MobileAds.initialize(this@MainActivity, AdsSdkInitRouter(0))
            runOnUiThread(AdsSdkInitRunnable(this@MainActivity, 0))
        }
    }

    private fun loadInterstitialAd() {
        // Keeps at most one loaded or loading interstitial, so repeated taps cannot stack
        // requests.
        if (adIsLoading || interstitialAd != null) return

        adIsLoading = true
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            "YOUR_INTERSTITIAL_AD_UNIT_ID",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Handle the error.
                    Log.d(TAG, adError.message)
                    interstitialAd = null
                    adIsLoading = false
                    val bundle = Bundle()
                    bundle.putString("error", "onAdFailedToLoad")
                    bundle.putString("type", LoadAdError::class.java.simpleName)
                    trackEvent("app_issues", bundle)
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(TAG, "Ad was loaded.")
                    this@MainActivity.interstitialAd = interstitialAd
                    adIsLoading = false
                }
            },
        )
    }

    /**
     * Replaces any earlier banner in the container with a new adaptive-size AdView and starts
     * loading it. The new view is stored in adView so the lifecycle methods can pause, resume and
     * destroy it.
     */
    private fun loadBanner() {
        // Create a new ad view.
        val adView = AdView(this)
        adView.adUnitId = AD_UNIT_ID
        adView.setAdSize(getAdSize())

        // Replace ad container with new ad view.
        this.adView = adView
        binding.adViewContainer.removeAllViews()
        binding.adViewContainer.addView(adView)

        // Start loading the ad in the background.
        val adRequest = AdRequest.Builder()
            .build()
        adView.loadAd(adRequest)

        val bundle = Bundle()
        bundle.putString("ads_area", "flames_main_bottom_banner")
        trackEvent("app_ads", bundle)
    }

    private fun getAdSize(): AdSize {
        // Determine the screen width to use for the ad width.
        val displayMetrics = resources.displayMetrics

        val widthPixels =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                windowManager.currentWindowMetrics.bounds.width()
            } else {
                displayMetrics.widthPixels
            }

        // Converts the window width to density-independent pixels for the adaptive size. For
        // example, 1080 px at density 2.75 gives 392.
        val adWidth = (widthPixels / displayMetrics.density).toInt()

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    /**
     * If an interstitial is ready, the calculation waits until the ad is dismissed or fails to
     * show. Both callbacks clear the reference so the same ad is never shown twice. Without a
     * ready ad, the calculation starts at once and a new ad is requested if consent allows.
     */
    private fun showInterstitial(nameStr: String, partnerStr: String) {
        // Show the ad if it's ready. Otherwise calculate right away and reload the ad.
        Log.d(TAG, "showInterstitial interstitialAd $interstitialAd")
        if (interstitialAd != null) {
            interstitialAd?.setFullScreenContentCallback(
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Don't forget to set the ad reference to null so you
                        // don't show the ad a second time.
                        Log.d(TAG, "Ad was dismissed.")
                        interstitialAd = null
                        startCalculateFlame(nameStr, partnerStr)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Called when fullscreen content failed to show.
                        // Don't forget to set the ad reference to null so you
                        // don't show the ad a second time.
                        Log.d(TAG, "Ad failed to show.")
                        interstitialAd = null
                        // Don't wait for ad to show to calculate the flames
                        startCalculateFlame(nameStr, partnerStr)
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.d(TAG, "Ad showed fullscreen content.")
                    }
                }
            )
            // The content callback must be set before show(), or the dismiss and failure callbacks
            // would not start the calculation.
            interstitialAd?.show(this)
            val bundle = Bundle()
            bundle.putString("ads_area", "flames_interstitial_ad")
            trackEvent("app_ads", bundle)
        } else {
            startCalculateFlame(nameStr, partnerStr)
            if (googleMobileAdsConsentManager.canRequestAds) {
                loadInterstitialAd()
            }
        }
    }

    /**
     * Starts a calculation run: logs the names, disables the button, starts the second animation
     * and defers the actual work.
     */
    private fun startCalculateFlame(nameStr: String, partnerStr: String) {
        hideKeyboard()

        val bundle = Bundle()
        bundle.putString("name1", nameStr)
        bundle.putString("name2", partnerStr)
        bundle.putString("names", "$nameStr - $partnerStr")
        trackEvent("flames_input", bundle)

        // The button stays disabled until clear() or resetFlamesButtonState() re-enables it, so a
        // second tap cannot start a parallel run.
        binding.tvCalculate.setClickable(false)
        binding.tvCalculate.setEnabled(false)
        binding.animationView2.playAnimation()
        // Posting to a view's queue lets the click and keyboard hide finish first. The text change
        // and calculateFlames both run inside the posted block.
        binding.textView1.post {
            try {
                binding.tvCalculate.text = "Calculating..."
                calculateFlames(nameStr, partnerStr)
            } catch (e: Exception) {
                e.printStackTrace()
                resetFlamesButtonState()
                Firebase.crashlytics.recordException(e)
                val bundle = Bundle()
                bundle.putString("error", "tvCalculate click")
                bundle.putString("type", e.javaClass.simpleName)
                trackEvent("app_issues", bundle)
            }
        }
    }

    /**
     * Called from the IO coroutine in onResume. The success date is formatted only after a rating
     * has been recorded, because otherwise appRatingSuccessDate may hold no real date.
     */
    private fun setPrefParams() {
        Firebase.crashlytics.setCustomKey("App rating ", pref.appRating)
        if (pref.appRating) {
            val successDate = SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(Date(pref.appRatingSuccessDate))
            Firebase.crashlytics.setCustomKey("App Rating Success Date", successDate)
        }
    }

    /**
     * Shows a non-cancelable bottom sheet that stays up until the user taps Accept or Exit. The
     * isShowing check stops a second sheet from stacking over the first.
     */
    private fun showDisclaimerBottomSheet(context: Context) {
        AppLogger.d("showDisclaimerBottomSheet")
        trackEvent("showDisclaimerBottomSheet")
        if (disclaimerDialog?.isShowing == true) {
            return
        }
        val view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_disclaimer, null)
        disclaimerDialog = BottomSheetDialog(context)
        disclaimerDialog?.setContentView(view)
        disclaimerDialog?.setCancelable(false)
        val disclaimerText = view.findViewById<TextView>(R.id.tvDisclaimer)
        disclaimerText.text = Html.fromHtml("FLAMES is a fun and entertainment app. The results shown are for amusement only and not meant to be taken seriously.<br><br>\n\nWe store the names you enter and the FLAMES result to improve app features.<br><br>\n\nBy continuing, you agree to our <a href='https://apps.example/apps/flames/privacy-policy.html'>Privacy Policy</a> and <a href='https://apps.example/apps/flames/terms-of-service.html'>Terms of Service</a>.\n")
        view.findViewById<Button>(R.id.btnAccept).setOnClickListener(MainClickListener(this, 0))
        view.findViewById<Button>(R.id.btnExit).setOnClickListener(ActivityClickListener(this, 0))
        disclaimerDialog?.show()
        // LinkMovementMethod is what makes the anchors inside the HTML text respond to taps.
        disclaimerText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Dialog version of the disclaimer. Agree only dismisses it, and Exit dismisses it and
     * finishes the activity. Neither button records anything in preferences.
     */
    private fun showDisclaimerDialog() {
        val dialog = MaterialAlertDialogBuilder(this)
            .setTitle("Disclaimer")
            .setMessage(Html.fromHtml("FLAMES is a fun and entertainment app. The results shown are for amusement only and not meant to be taken seriously.<br><br>\n\nWe store the names you enter and the FLAMES result to improve app features. No personal data is shared or sold.<br><br>\n\nBy continuing, you agree to our <a href='https://apps.example/apps/flames/privacy-policy.html'>Privacy Policy</a> and <a href='https://apps.example/apps/flames/terms-of-service.html'>Terms of Service</a>.\n"))
            .setCancelable(false)
            .setPositiveButton("Agree") { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .setNegativeButton("Exit") { dialogInterface, _ ->
                dialogInterface.dismiss()
                finish()
            }
            .create()
        dialog.window?.attributes?.windowAnimations = android.R.style.Animation_Dialog
        dialog.show()
        // The message view exists only after show(), so link handling is attached afterwards.
        dialog.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Plays a waveform pattern of alternating off and on durations, in milliseconds, only when
     * vibration is enabled in preferences. A repeat index of -1 plays the pattern once. API 31 and
     * later use VibratorManager, and older versions use the deprecated Vibrator service.
     */
    private fun vibrateMultiple(context: Context, timings: LongArray) {
        if (!pref.vibration) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            val vibrator = vibratorManager.defaultVibrator
            vibrator.vibrate(VibrationEffect.createWaveform(timings, -1))
        } else {
            @Suppress("DEPRECATION")
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            @Suppress("DEPRECATION")
            vibrator.vibrate(timings, -1)
        }
    }

    /**
     * Single pulse of duration milliseconds at default amplitude, skipped when vibration is turned
     * off. It is used for each strike-out step and for the Calculate tap.
     */
    private fun vibrateOnce(context: Context, duration: Long = 100) {
        if (!pref.vibration) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            val vibrator = vibratorManager.defaultVibrator
            vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            @Suppress("DEPRECATION")
            vibrator.vibrate(duration)
        }
    }

    fun flashColor(context: Context, view: TextView, color1: Int, color2: Int) {
        val c1 = ContextCompat.getColor(context, color1)  // Color 1
        val c2 = ContextCompat.getColor(context, color2)  // Color 2

        // Animates the colour from color1 to color2 and back over 500 ms. The update listener
        // applies each value to the view, and the companion's updateFlashColor does this by
        // setting the text colour.
        val animator = ValueAnimator.ofArgb(c1, c2, c1)
        animator.duration = 500
        animator.addUpdateListener(TextAnimationListener(view, 1))
        animator.start()
    }

    /**
     * Scales the view up to 1.2 over 150 ms, and the end action runs afterwards. The companion's
     * bounceView scales a view back to 1 over the same duration.
     */
    fun bounceAnimation(view: View) {
        view.animate()
            .scaleX(1.2f).scaleY(1.2f)
            .setDuration(150)
            .withEndAction(ActivityActionRunnable(view, 4))
            .start()
    }

    /**
     * First half of a text swap: the view fades out while moving up 20 px. The companion's
     * setFadedText sets the new text and fades it in from 20 px below.
     */
    fun fadeAndSlideText(textView: TextView, newText: CharSequence) {
        textView.animate().alpha(0f).translationY(-20f).setDuration(150)
            .withEndAction(FlamesCardShareRunnable(textView, newText, 1))
            .start()
    }

    private fun getWindowSize(realSize: Boolean = false): Point {
        val display = windowManager.defaultDisplay
        val point = Point()
        display.getSize(point)
        return point
    }

    /**
     * Moves the view so that its centre lines up with the centre of the reported window size.
     */
    fun toCentre(view: View) {
        val centreX = getWindowSize().x / 2
        val centreY = getWindowSize().y / 2
        val halfWidth = view.width / 2
        val halfHeight = view.height / 2
        view.animate().x(centreX.toFloat() - halfWidth).y(centreY.toFloat() - halfHeight)
    }

    /**
     * Accepts only ASCII letters and spaces, so "Anu Ram" passes and "Anu1" fails. The empty check
     * is separate because the pattern's * also matches an empty string.
     */
    fun validateName(name: String): Boolean {
        // Allow only letters a-z, A-Z and spaces
        val pattern = Pattern.compile("(^[a-zA-Z ]*$)")
        if (name.isEmpty()) {
            return false
        }
        if (!pattern.matcher(name).matches()) {
            return false
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection.

        return when (item.itemId) {
            R.id.action_vibration -> {
                trackEvent("action_vibration")

                // Checkable menu items do not toggle themselves, so the new state is set here and
                // then saved.
                item.setChecked(!item.isChecked())

                // Sets vibration item checked/un-checked
                pref.actionVibration(item.isChecked())

                true
            }
            R.id.action_dark_mode -> {
                trackEvent("action_dark_mode")

                item.setChecked(!item.isChecked())

                // Sets dark mode item checked/un-checked
                pref.actionDarkMode(item.isChecked())
                // setDefaultNightMode applies app-wide, and AppCompat recreates started activities
                // to apply it.
                if (item.isChecked) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
                true
            }
            R.id.action_flames_card_board -> {
                openFlamesBoard("action_flames_card_board")
                true
            }

            // Opening a link can fail when no app handles ACTION_VIEW. That case is reported
            // instead of crashing.
            R.id.action_terms_of_service -> {
                try {
                    trackEvent("action_terms_of_service")
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://apps.example/apps/flames/terms-of-service.html")
                        )
                    );
                } catch (e: ActivityNotFoundException) {
                    Firebase.crashlytics.recordException(e)
                    val bundle = Bundle()
                    bundle.putString("error", "onOptionsItemSelected() action_terms_of_service")
                    bundle.putString("type", e.javaClass.simpleName)
                    trackEvent("app_issues", bundle)
                }
                true
            }

            R.id.action_privacy_policy -> {
                try {
                    trackEvent("action_privacy_policy")

                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://apps.example/apps/flames/privacy-policy.html")
                        )
                    );
                } catch (e: ActivityNotFoundException) {
                    Firebase.crashlytics.recordException(e)
                    val bundle = Bundle()
                    bundle.putString("error", "onOptionsItemSelected() action_privacy_policy")
                    bundle.putString("type", e.javaClass.simpleName)
                    trackEvent("app_issues", bundle)
                }
                true
            }

            else -> {
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Logs the given action name as an analytics event and then opens the flames cards board.
     */
    private fun openFlamesBoard(action: String) {
        trackEvent(action)
        val intent = Intent(this, FlamesCardsBoardActivity::class.java)
        startActivity(intent)
    }

    fun showTotalFlames() {
        FirebaseFirestore.getInstance()

        // Sum up the values in the "count" field
        sumColumn("flames_cards", "count", ResultMapper(1))

        sumCount("flames_cards", ValueMapper(0))
    }

    /**
     * Requests a server-side sum of one field across the collection and writes it into
     * tvTotalFlames when the task succeeds. A failure is only logged.
     */
    private fun sumColumn(collectionPath: String, column: String, onComplete: (Any?) -> Any?) {
        val collectionRef = FirebaseFirestore.getInstance().collection(collectionPath)
        val aggregateQuery = collectionRef.aggregate(AggregateField.sum(column))

        aggregateQuery.get(AggregateSource.SERVER).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val snapshotTask = task.result
                val d = snapshotTask.get(AggregateField.sum(column))
                Log.d(TAG, "Total FLAMES $d")
                binding.tvTotalFlames.text = "Total FLAMES 1" + snapshotTask.get(AggregateField.sum(column))

            } else {

                Log.d(TAG, "Aggregate failed: ", task.exception)
            }
        }
    }

    // Counts the documents of a collection
    fun sumCount(collectionPath: String, onComplete: (Any?) -> Any?) {
        // Runs a server-side count of the collection's documents. Success and failure are routed
        // through listener objects built around onComplete.
        val collectionRef = FirebaseFirestore.getInstance().collection(collectionPath)
        val aggregateQuery = collectionRef.count()

        aggregateQuery.get(AggregateSource.SERVER)
            .addOnSuccessListener(ConsentAndSuccessListener(FirestoreResultMapper(onComplete), 2))
            .addOnFailureListener(ResultFlowListener(onComplete, 0))
    }

    /**
     * Subscribes to the shared info document. Each snapshot animates tvTotalFlames from
     * currentCount to the new total_flames value and then stores that value. The first snapshot
     * animates up from 0.
     */
    fun updatesTotalFlames() {
        val docRef = FirebaseFirestore.getInstance().collection("flames_cards").document("info")

        // The listener runs on every change to the document. On error, value is null and the else
        // branch only logs.
        totalFlamesRegistration = docRef.addSnapshotListener { value, error ->
            if (error != null) {
                Log.e("Firestore", "Listen failed", error)
            }

            if (value != null && value.exists()) {
                // A missing or non-numeric total_flames is treated as 0.
                val total = value.getLong("total_flames") ?: 0L
                Log.d("Firestore", "Total Flames $total")
                // currentCount is read and written only inside this main-thread block, so
                // consecutive snapshots animate from the previous total.
                this.runOnUiThread(java.lang.Runnable {
                    updateFlamesAnimated(binding.tvTotalFlames, currentCount, total)
                    currentCount = total
                })

            } else {
                Log.d("Firestore", "Document does not exist yet")
            }
        }
    }

    /**
     * Runs the count, bounce and colour-flash animations together on the same TextView.
     */
    fun updateFlamesAnimated(flamesTextView: TextView, oldValue: Long, newValue: Long) {
        animateFlamesCount(flamesTextView, oldValue, newValue)
        bounceAnimation(flamesTextView)
        flashColor(this, flamesTextView, R.color.colorPrimary, com.talvidex.base.AppResources.color.green)
    }

    /**
     * Writes "Total Flames N" with the number in bold.
     */
    fun setFlamesText(flamesTextView: TextView, newValue: Long) {
        val text = newValue.toString()
        val fullText = "Total Flames $text"

        // Find the number in the text
        val target = text
        // The fixed prefix contains no digits, so the first match is the number. For 42, start is
        // 13 and end is 15.
        val start = fullText.indexOf(target)
        val end = start + target.length

        // Apply bold to the number
        val spannable = SpannableString(fullText)
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        flamesTextView.text = spannable
    }

    private var currentCount = 0L

    /**
     * FieldValue.increment is applied on the server, so concurrent taps from different devices
     * each add 1. With SetOptions.merge, the document and field are created if missing, and other
     * fields are left unchanged.
     */
    private fun updateTotalFlamesCount() {
        val docRef = FirebaseFirestore.getInstance().collection("flames_cards").document("info")

        // Increment 'total_flames' by 1
        val updates: Map<String, Any> = hashMapOf("total_flames" to FieldValue.increment(1L))

        docRef.set(updates, SetOptions.merge())
            .addOnSuccessListener(ResultFlowListener(ResultMapper(2), 2))
            .addOnFailureListener(ErrorRouter(0))
    }

    /**
     * ValueAnimator.ofInt takes Int values, so both Long totals are converted with toInt. The
     * update listener formats each frame, and updateTotalFlamesText in the companion writes "🔥
     * Total Flames N".
     */
    @Synchronized
    private fun animateFlamesCount(flamesTextView: TextView, oldValue: Long, newValue: Long) {
        val animator = ValueAnimator.ofInt(oldValue.toInt(), newValue.toInt())
        animator.duration = 800 // ms
        animator.addUpdateListener(TextAnimationListener(flamesTextView, 0))
        animator.start()
    }

    /**
     * Chooses a collection from the names, looks up the card document under an id built from both
     * names, and hands the lookup result to a listener built with everything needed to update or
     * create the card.
     */
    @Throws(NoSuchAlgorithmException::class)
    private fun publishFlamesCard(name1: String, name2: String, flamesWord: String, flamesLogoWord: String, method: String) {
        // The first matching branch wins, so a name matching WordFilter's bad-word check goes to
        // "flames_cards_b" even when it also meets the test-collection rules.
        val collection = when {
            WordFilter.contentEqualsBadWords(name1) || WordFilter.contentEqualsBadWords(name2)
                    -> "flames_cards_b"

            // && binds tighter than ||, so the vowel clause applies only when neither name
            // contains a vowel. The same rules set the ad frequency in onCalculateClicked.
            name1.contentEquals(name2)
            || name1.length <= 1 ||
            name2.length <= 1 ||
            name1.length > 60 ||
            name2.length > 60 ||
            !WordFilter.containsAnyVowel(name1) &&
                    !WordFilter.containsAnyVowel(name2)
                -> "flames_cards_test"

            else -> "flames_cards"
        }
        val docName = FlamesUtil.getFlameCardDocId(name1, name2)
        val db = FirebaseFirestore.getInstance()
        val docRef = db.collection(collection).document(docName)

        // The collection name is kept in a mutable holder so the later save callbacks can read it
        // without extra parameters.
        val collectionRef = Ref.ObjectRef<String>()
        collectionRef.element = collection
        docRef.get().addOnSuccessListener(ResultFlowListener(FirestoreQueryFunction(docRef, this, method, name1, name2, flamesWord, flamesLogoWord, db, collectionRef, docName), 4))
    }

    private fun testLanguageRegion() {}

    companion object {
        private const val AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID"
        private const val DEV_AD_UNIT_ID = "ca-app-pub-3940256099942544/9214589741"
        private const val FLAMES_WORD = "FLAMES"
        const val TEST_DEVICE_HASHED_ID_O11 = "13575EA3F61945E4C4D00BCA31B45BD6"
        const val TEST_DEVICE_HASHED_ID_SM14 = "E5DDA9FA8D8752C516055B8C6AD5FB06"
        private val TAG = MainActivity::class.java.simpleName

        /**
         * Result callback for resultLauncher, which resets the form.
         */
        @JvmStatic
        fun onResultReturned(activity: MainActivity, result: ActivityResult) {
            activity.clear()
        }

        /**
         * Click handler for Calculate. It logs the tap, vibrates, trims both names and stops with
         * a field error if either is empty. It then bumps the shared total and either starts the
         * calculation or shows an interstitial first.
         */
        @JvmStatic
        fun onCalculateClicked(activity: MainActivity, v: View) {
            with(activity) {
                val flamesCount = pref.flamesCount
                Log.d(TAG, "Flames count is $flamesCount interstitialAd obj $interstitialAd")
                val countBundle = Bundle()
                countBundle.putInt("flames_count", flamesCount)
                trackEvent("button_click_calculate_flames", countBundle)
                val buttonBundle = Bundle()
                buttonBundle.putString("button", "calculate_flames")
                trackEvent("button_clicked", buttonBundle)
                vibrateOnce(this, 100)
                // Trimmed names are passed on, so a name that is only spaces counts as empty.
                val name = binding.etName.text.toString().trim()
                val partnerName = binding.etPartnerName.text.toString().trim()

                if (name.isEmpty()) {
                    binding.textField.error = "Name field should not be empty"
                    binding.textField.requestFocus()
                    return
                }

                if (partnerName.isEmpty()) {
                    binding.textField2.error = "Partner name is required"
                    binding.textField2.requestFocus()
                    return
                }

                // The shared total is incremented once both fields are filled, before any ad or
                // calculation runs.
                updateTotalFlamesCount()

                hideKeyboard()

                // Names that would go to the test collection get an interstitial every 2 runs,
                // other names every 5.
                val adFrequency = if (
                    name.contentEquals(partnerName) ||
                    name.length <= 1 ||
                    partnerName.length <= 1 ||
                    name.length > 60 ||
                    partnerName.length > 60 ||
                    !WordFilter.containsAnyVowel(name) &&
                    !WordFilter.containsAnyVowel(partnerName)
                )
                    2
                else 5

                // Increase ad frequency if word is bad
                val adFreqMultiplier =
                    if (WordFilter.contentEqualsBadWords(name) ||
                        WordFilter.contentEqualsBadWords(partnerName)
                    )
                        2
                    else adFrequency

                // With ads on, an interstitial is shown when flamesCount is at least the frequency
                // and divisible by it. With frequency 5, counts of 5 and 10 show an ad and 7 does
                // not. Otherwise the calculation starts at once and an interstitial is preloaded
                // if consent allows.
                if (!AppConfig.SHOW_ADS) {
                    startCalculateFlame(name, partnerName)
                } else {
                    // Show interstitial ad
                    if (flamesCount >= adFreqMultiplier && flamesCount % adFreqMultiplier == 0) {
                        showInterstitial(name, partnerName)
                    } else {
                        startCalculateFlame(name, partnerName)
                        if (googleMobileAdsConsentManager.canRequestAds) {
                            loadInterstitialAd()
                        }
                    }

                }
            }
        }

        @JvmStatic
        fun onTotalFlamesClicked(activity: MainActivity, v: View) {
            activity.openFlamesBoard("action_total_flames_clicked")
        }

        /**
         * Called after consent gathering finishes. It initializes the SDK if ads may now be
         * requested, rebuilds the menu when a privacy options entry is required, and logs both
         * flags as an analytics event.
         */
        @JvmStatic
        fun onConsentGathered(activity: MainActivity, consentError: FormError?) {
            with(activity) {
                consentError?.let {
                    // Consent not obtained in current session.
                    Log.d(TAG, "${it.errorCode}: ${it.message}")
                }

                // Data collection is currently not permitted
                var canRequestAds = false

                // Try to initialize Mobile Ads SDK
                if (googleMobileAdsConsentManager.canRequestAds) {
                    // Data collection is currently permitted
                    canRequestAds = true
                    initializeMobileAdsSdk()
                }

                var isPrivacyOptionsRequired = false
                if (googleMobileAdsConsentManager.isPrivacyOptionsRequired) {
                    // Regenerate the options menu or show a separate privacy options entry point
                    isPrivacyOptionsRequired = true
                    // invalidateOptionsMenu makes onCreateOptionsMenu run again.
                    invalidateOptionsMenu()
                }

                val bundle = Bundle()
                bundle.putString("canRequestAds", canRequestAds.toString())
                bundle.putString("isPrivacyOptionsRequired", isPrivacyOptionsRequired.toString())
                trackEvent("ads_consent_status", bundle)
                Log.d(TAG, "googleMobileAdsConsentManager canRequestAds $canRequestAds isPrivacyOptionsRequired $isPrivacyOptionsRequired")
            }
        }

        /**
         * Hides the FLAMES and strike-out rows and leaves textView3, the final letter, visible.
         */
        @JvmStatic
        fun hideFlamesTexts(activity: MainActivity) {
            with(activity) {
                binding.textView1.visibility = View.GONE
                binding.textView2.visibility = View.GONE
            }
        }

        /**
         * Completion handler for anonymous sign-in. On success only userId is set. The analytics
         * and crash user ids are set only in the onStart branch for an existing user.
         */
        @JvmStatic
        fun onSignInComplete(activity: MainActivity, task: Task<*>) {
            with(activity) {
                if (task.isSuccessful) {
                    Log.d(TAG, "signInAnonymously:success")
                    val user = auth.currentUser
                    userId = user?.uid
                } else {
                    Log.w(
                        TAG,
                        "signInAnonymously:failure",
                        task.exception
                    )
                }
            }
        }

        @JvmStatic
        fun onInitializationComplete(initializationStatus: InitializationStatus) {
        }

        /**
         * Loads a new banner and, if none is loaded or loading, an interstitial. It must run on
         * the main thread because loadBanner creates and attaches views.
         */
        @JvmStatic
        fun loadAdsOnUiThread(activity: MainActivity) {
            with(activity) {
                loadBanner()
                loadInterstitialAd()
            }
        }

        /**
         * Saves the agreement, which stops onCreate from showing the sheet again, and closes the
         * sheet.
         */
        @JvmStatic
        fun onDisclaimerAgree(activity: MainActivity, v: View) {
            with(activity) {
                trackEvent("app_disclaimer_agree")
                pref.actionAppDisclaimerAgree()
                disclaimerDialog?.dismiss()
            }
        }

        /**
         * Closes the sheet, records the refusal and finishes the activity. Because agreement was
         * not saved, the sheet appears again on the next launch.
         */
        @JvmStatic
        fun onDisclaimerDisagree(activity: MainActivity, v: View) {
            with(activity) {
                trackEvent("app_disclaimer_disagree")
                disclaimerDialog?.dismiss()
                pref.actionAppDisagree()
                finish()
            }
        }

        /**
         * Applies the current ARGB value from flashColor's animator as the text colour.
         */
        @JvmStatic
        fun updateFlashColor(view: TextView, it: ValueAnimator) {
            view.setTextColor(it.animatedValue as Int)
        }

        @JvmStatic
        fun bounceView(view: View) {
            view.animate().scaleX(1f).scaleY(1f).setDuration(150).start()
        }

        /**
         * Sets the new text, then animates it in from fully transparent and 20 px lower over 150
         * ms.
         */
        @JvmStatic
        fun setFadedText(textView: TextView, newText: CharSequence) {
            textView.text = newText
            textView.alpha = 0f
            textView.translationY = 20f
            textView.animate().alpha(1f).translationY(0f).setDuration(150).start()
        }

        @JvmStatic
        fun onTotalFlamesShown(total: Int?): Any? {
            return Unit
        }

        @JvmStatic
        fun onTotalFlamesUpdated(total: Int?): Any? {
            return Unit
        }

        @JvmStatic
        fun invokeSumCallback(mapper: FirestoreResultMapper, result: Any?) {
            mapper.invoke(result)
        }

        /**
         * Converts the aggregate Long count to Int and passes it to the callback.
         */
        @JvmStatic
        fun onSumCountResult(onComplete: (Any?) -> Any?, result: AggregateQuerySnapshot): Any? {
            return onComplete(result.count.toInt())
        }

        /**
         * Passes null to the callback so the caller sees that the count failed.
         */
        @JvmStatic
        fun onSumCountFailed(onComplete: (Any?) -> Any?, e: Exception) {
            println("Error getting count: $e")
            onComplete(null)
        }

        @JvmStatic
        fun invokeValueCallback(mapper: ValueMapper, result: Any?) {
            mapper.invoke(result)
        }

        @JvmStatic
        fun invokeOnUpdate(mapper: ResultMapper, result: Any?) {
            mapper.invoke(result)
        }

        @JvmStatic
        fun onClicksUpdated(result: Void?): Any? {
            Log.d("Firestore", "Clicks updated successfully")
            return Unit
        }

        @JvmStatic
        fun onUpdateFailed(e: Exception) {
        }

        /**
         * Per-frame update for animateFlamesCount. The animated value is an Int because the
         * animator was built with ofInt.
         */
        @JvmStatic
        fun updateTotalFlamesText(flamesTextView: TextView, animation: ValueAnimator) {
            val animatedValue = animation.animatedValue as Int
            flamesTextView.text = "🔥 Total Flames $animatedValue"
        }

        /**
         * Opens ResultActivity with textView3 as a shared element named "result". Request code
         * 1101 makes onActivityResult clear the form on return. API 28 is started without the
         * transition options or a request code.
         */
        @JvmStatic
        fun startResultActivity(activity: MainActivity, intent: Intent) {
            with(activity) {
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this,
                    binding.textView3,
                    "result"
                ).toBundle()
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                    startActivity(intent)
                } else {
                    startActivityForResult(intent, 1101, options)
                }
            }
        }

        /**
         * Transaction body for an existing card. It reads the card first, because Firestore
         * transactions require all reads before writes. If the card is gone, it logs and records
         * an error and writes nothing. Otherwise it bumps count and updates method, methods and
         * modifiedAt, then writes the card and a new card_users entry.
         */
        @JvmStatic
        fun saveFlamesCardAndUser(docRef: DocumentReference, method: String, activity: MainActivity, cardUsersRef: DocumentReference, transaction: Transaction) {
            with(activity) {
                val card = transaction.get(docRef).toObject(FlamesCard::class.java)
                if (card == null) {
                    AppLogger.d("Flames card not found at ${docRef.path}")
                    Firebase.crashlytics.recordException(Exception("Flames card not found at ${docRef.path}"))
                    return
                }
                // Firestore may rerun a transaction function on contention. Each attempt reads the
                // current card, so the increment applies to the latest count.
                val count = card.count + 1L
                card.method = method
                // methods is set to the activity's resultMap at the moment the transaction runs.
                card.methods = resultMap
                card.count = count
                card.modifiedAt = Timestamp.now()
                val user = User(userId)
                // Both writes commit together, so the count bump and the user entry are applied as
                // one.
                transaction.set(docRef, card)
                transaction.set(cardUsersRef, user)
            }
        }

        @JvmStatic
        fun invokeTransactionCallback(mapper: ResultMapper, result: Any?) {
            mapper.invoke(result)
        }

        @JvmStatic
        fun onCardAdded(result: Unit?): Any? {
            Log.d(TAG, "Flames card added")
            return Unit
        }

        @JvmStatic
        fun logSaveError(e: Exception) {
            Log.d(TAG, "Add flames card failed", e)
        }

        @JvmStatic
        fun onSaveCardFailed(e: Exception) {
            Log.e("Firestore", "Error saving flames card", e)
        }

        @JvmStatic
        fun invokeSaveCallback(callback: FirestoreCallback, result: Any?) {
            callback.invoke(result)
        }

        /**
         * Runs after a new card's set() succeeds. It starts a transaction that confirms the card
         * exists and then adds a card_users entry for userId. The count is not changed, because a
         * new card starts with its own initial count.
         */
        @JvmStatic
        fun onSaveCompleted(db: FirebaseFirestore, collectionRef: Ref.ObjectRef<String>, docName: String, activity: MainActivity, result: Void?): Any? {
            val collection = collectionRef.element
            with(activity) {
                Log.d("Firestore", "New Flames card saved")
                val savedCardRef = db.collection(collection).document(docName)
                // document() with no argument creates a random id on the client before the
                // transaction starts, so any retries write the same entry.
                val cardUsersRef = savedCardRef.collection("card_users").document()
                firestore.runTransaction<Unit> { transaction ->
                    if (transaction.get(savedCardRef).toObject(FlamesCard::class.java) == null) {
                        AppLogger.d("Flames card not found at ${savedCardRef.path}")
                        Firebase.crashlytics.recordException(Exception("Flames card not found at ${savedCardRef.path}"))
                        return@runTransaction
                    }
                    transaction.set(cardUsersRef, User(userId))
                }
                    .addOnSuccessListener(this, ConsentAndSuccessListener(ValueMapper(1), 3))
                    .addOnFailureListener(this, ErrorRouter(2))
            }
            return Unit
        }

        @JvmStatic
        fun onCardAddedLogged(result: Unit?): Any? {
            Log.d(TAG, "Flames card added")
            return Unit
        }

        @JvmStatic
        fun invokeCardCallback(function: FirestoreQueryFunction, result: Any?) {
            function.invoke(result)
        }

        /**
         * Handles the lookup from publishFlamesCard. An existing card goes through a transaction
         * that increments it and registers the user. A missing card is created from this run's
         * values and resultMap, and a follow-up callback then adds the user entry.
         */
        @JvmStatic
        fun handlePublishResult(docRef: DocumentReference, activity: MainActivity, method: String, name1: String, name2: String, flamesWord: String, flamesLogoWord: String, db: FirebaseFirestore, collectionRef: Ref.ObjectRef<String>, docName: String, document: DocumentSnapshot): Any? {
            with(activity) {
                if (document.exists()) {
                    // The card already exists: bump its count and register the current user
                    val cardUsersRef = docRef.collection("card_users").document()
                    // The transaction listener receives the card reference, method, activity and a
                    // new card_users reference, which matches the inputs saveFlamesCardAndUser
                    // works from.
                    firestore.runTransaction(FirestoreTaskListener(docRef, method, this, cardUsersRef))
                        .addOnSuccessListener(this, ResultFlowListener(ResultMapper(0), 1))
                        .addOnFailureListener(this, ErrorRouter(2))
                } else {
                    // New cards carry both names, the result word, its logo letter, the selected
                    // method and every method result from this run.
                    val card = FlamesCard(
                        name1,
                        name2,
                        flamesWord,
                        flamesLogoWord,
                        method,
                        userId = userId,
                        methods = resultMap
                    )
                    docRef.set(card)
                        .addOnSuccessListener(ResultFlowListener(FirestoreCallback(db, collectionRef, docName, this), 3))
                        .addOnFailureListener(ErrorRouter(1))
                }
            }
            return Unit
        }
    }
}

/**
 * Returns a copy of this string with the character at [index] set to [newChar].
 */
fun String.replace(index: Int, newChar: Char): StringBuilder {
    // Returns a StringBuilder copy of the string with the character at index replaced. It is
    // chosen over the standard String.replace only when called with (Int, Char) arguments. The
    // index must be within the string's length, or setCharAt throws. For example, "
    // ".replace(1, 'L') gives " L    ".
    val builder = StringBuilder(this)
    builder.setCharAt(index, newChar)
    return builder
}
