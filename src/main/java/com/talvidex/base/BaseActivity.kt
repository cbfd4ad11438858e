/*
 * Gives the app's screens a common base: back presses become a two-tap exit, toasts and alert
 * dialogs are built in one place, and shared menu items route to rating, sharing, the developer
 * page and the about screen. It also reports app and platform version details. The exit flow
 * shares three fields: the first tap sets doubleBackToExitPressedOnce and posts a two-second reset
 * on a lazily created main-looper handler, and a second tap in that window removes the reset and
 * closes the task. onDestroy drops pending callbacks. Preferences are built in onCreate, so
 * shareApp must run after onCreate.
 */
package com.talvidex.base

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.activity.OnBackPressedCallback

import com.talvidex.base.ui.AboutActivity
import com.talvidex.base.utils.AppPreferences

import androidx.appcompat.app.AppCompatActivity

import java.lang.ref.WeakReference

import logging.AppLogger
import com.talvidex.base.AppResources as R

abstract class BaseActivity : AppCompatActivity() {

    companion object {
        /**
         * The simple name of BaseActivity itself, not of the subclass, so log lines from every
         * subclass share this tag.
         */
        val TAG: String = BaseActivity::class.java.getSimpleName()
    }

    /**
     * Every method has an empty default body, so an implementer overrides only the callbacks it
     * needs.
     */
    interface AppRatingListener {
        fun actionShowAppRatingDialog() {
        }

        fun actionSuccess() {
        }

        fun actionNextRetry() {
        }
    }

    /**
     * Created lazily by getUiHandler and set back to null in onDestroy; other code reads the field
     * directly, so it is null until an exit timer has been posted.
     */
    private var uiHandler: Handler? = null
    /**
     * Holds the pending flag-reset task so the second back tap and onDestroy can remove it.
     */
    private var runnable: Runnable? = null

    private var appUpdateCalledOnResume = false

    // Control flag to track double back press
    private var doubleBackToExitPressedOnce: Boolean = false

    /**
     * Enabled from construction; each back press it receives goes to showAppExitToast instead of
     * the default back behaviour. It is open, so a subclass can supply its own callback.
     */
    open val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showAppExitToast()
        }
    }

    // instance of preference
    private lateinit var pref: AppPreferences

    /**
     * The preferences object gets only a weak reference to this activity, so it does not keep the
     * activity alive.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initialize pref
        pref = AppPreferences(WeakReference(this))
    }

    /**
     * Kept so the second tap can cancel the "Tap again" toast before the task closes.
     */
    private var exitToast: Toast? = null

    /**
     * Example: a tap at 0 ms sets the flag and schedules the reset for 2000 ms. A tap at 1500 ms
     * sees the flag set, removes the reset and calls exitApp. A tap at 2500 ms finds the flag
     * already cleared and starts a new window.
     */
    open fun showAppExitToast() {
        AppLogger.log("showAppExitToast()")
        if (!doubleBackToExitPressedOnce) {
            doubleBackToExitPressedOnce = true
            exitToast = Toast.makeText(getApplicationContext(), "Tap again to Exit!", Toast.LENGTH_SHORT)
            exitToast?.show()

            // Reset the flag after two seconds
            getUiHandler()?.let {
                // A fresh runnable replaces the field on each first tap, so only the latest one
                // can be removed later.
                runnable = Runnable { doubleBackToExitPressedOnce = false }
                runnable?.let { it1 ->
                    it.postDelayed(it1, 2000)
                }
            }
        } else {
            runnable?.let {
                uiHandler?.removeCallbacks(it)
            }
            // Cancel the toast and exit the app
            exitToast?.cancel()
            exitApp()
        }
    }

    /**
     * finishAffinity finishes this activity and the activities below it in the task that share its
     * affinity, so the whole stack closes, not just this screen.
     */
    open fun exitApp() {
        AppLogger.log("exitApp()")
        finishAffinity()
    }

    /**
     * A dialog with one button, titled with the app name; the null listener means "Ok" only
     * dismisses it.
     */
    open fun showDialog(msg: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.app_name))
        builder.setMessage(msg)
        builder.setPositiveButton("Ok", null)
        builder.show()
    }

    fun showToasterMsg(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The duration i is passed straight to Toast.makeText, so Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG is expected.
     */
    fun showToasterMsg(message: String, i: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(this, message, i).show()
    }

    fun showToast(message: String, i: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(this, message, i).show()
    }

    /**
     * Same as the one-argument form, except pListener runs when "Ok" is tapped.
     */
    open fun showDialog(msg: String, pListener: DialogInterface.OnClickListener) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.app_name))
        builder.setMessage(msg)
        builder.setPositiveButton("Ok", pListener)
        builder.show()
    }

    /**
     * A null title, nText or pText falls back to the app name, "No" or "Ok". cancelable only
     * decides whether a dismissing negative button is added; it does not call setCancelable.
     * Example: cancelable=false with pText="Retry" shows a single "Retry" button.
     */
    open fun showDialog(title: String? = null, msg: String, nText: String? = null, pText: String? = null, cancelable: Boolean, pListener: DialogInterface.OnClickListener) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        val mTitle: String? = title ?: getString(R.string.app_name)
        builder.setTitle(mTitle)
        builder.setMessage(msg)
        builder.setPositiveButton(pText ?: "Ok", pListener)
        if (cancelable) {
            val negativeText = nText ?: "No"
            builder.setNegativeButton(negativeText, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
        }
        builder.show()
    }

    /**
     * "Yes" finishes only this activity, unlike exitApp, which closes the affinity stack.
     */
    private fun showAppClosingDialog() {
        val builderMsg = androidx.appcompat.app.AlertDialog.Builder(this)
        getString(R.string.app_name)
        builderMsg.setTitle("Exit")
        builderMsg.setMessage("Are you sure you want to exit?")
        builderMsg.setPositiveButton("Yes", DialogInterface.OnClickListener { _, _ -> finish() })
        builderMsg.setNegativeButton("No", null)
        builderMsg.show()
    }

    /**
     * Uses the platform AlertDialog.Builder rather than the appcompat builder the other dialogs
     * use, so it takes framework dialog styling.
     */
    open fun showUpdatePrompt() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Update Available")
        builder.setMessage("A new version of the app is available. Would you like to update now?")
        builder.setPositiveButton("Update") { _, _ -> }
        // Handle "Later" button click if needed
        builder.setNegativeButton("Later") { _, _ -> }
        builder.show()
    }

    // subClass to override this
    open fun initTestData() {

    }

    fun testQuickCrashReport() {
    }

    private fun testCrashReport() {
    }

    /**
     * The main looper makes posted work run on the UI thread whatever thread calls this. After
     * onDestroy clears the field, a later call creates a new handler.
     */
    fun getUiHandler(): Handler? {
        if (uiHandler == null) {
            uiHandler = Handler(Looper.getMainLooper())
        }
        return uiHandler
    }

    /**
     * Callbacks are cleared before super.onDestroy so the delayed reset cannot fire on a destroyed
     * activity. The null token removes every callback and message on this handler.
     */
    override fun onDestroy() {
        // remove pending callbacks
        Log.d(TAG, "onDestroy")
        uiHandler?.removeCallbacksAndMessages(runnable)
        uiHandler?.removeCallbacksAndMessages(null)
        runnable = null
        uiHandler = null
        super.onDestroy()
    }

    // Test crash method
    private fun crashOnClick(v: View) {
        throw RuntimeException("Test Crash")
    }

    /**
     * Reads a boolean resource, so the answer follows whichever resource qualifiers match the
     * current configuration.
     */
    fun isTablet(): Boolean {
        return (getResources().getBoolean(R.bool.is_tablet));
    }

    /**
     * Each handled item returns true to mark the event consumed, and unknown ids go to the
     * superclass. Both more-apps ids open the same developer page, and the up arrow is treated as
     * a back press.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_rating -> {
                appRating(false, null)
                true;
            }
            R.id.action_share -> {
                shareApp()
                true
            }

            R.id.action_more_apps, R.id.action_our_apps -> {
                openDeveloperPage()
                true
            }

            R.id.action_about -> {
                openAboutScreen()
                true
            }

            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Opens the store listing for this package through the market scheme. If no app handles that
     * scheme, ActivityNotFoundException leads to the web listing through openMarketUrl.
     */
    open fun appRating(inAppRating: Boolean, appRatingListener: AppRatingListener?) {
        AppLogger.log("appRating() inAppRating" + " " + inAppRating + " listener " + appRatingListener)
        val appPackageName: String = getPackageName()

        val uri: Uri = Uri.parse("market://details?id=" + appPackageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // Keep the Play Store out of this app's back stack
        val flags = (Intent.FLAG_ACTIVITY_NO_HISTORY
                or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        // NEW_DOCUMENT together with MULTIPLE_TASK starts the listing in a separate task each
        // time, and NO_HISTORY drops the store screen once the user leaves it.
        goToMarket.addFlags(flags)
        try {
            startActivity(goToMarket);
        } catch (e: ActivityNotFoundException) {
            openMarketUrl()
        }
    }

    fun openAboutScreen() {
        AppLogger.log("openAboutScreen()")
        val i = Intent(this@BaseActivity, AboutActivity::class.java)
        startActivity(i)
    }

    /**
     * Reads this app's own package info; versionName can be null, which is why the return type is
     * nullable.
     */
    open fun getCurrentAppVersionName(): String? {
        val pm = packageManager
        val pInfo = pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        return pInfo.versionName
    }

    /**
     * From API 28, longVersionCode holds the full 64-bit code. Older releases offer only the int
     * versionCode, which is widened to Long.
     */
    open fun getCurrentAppVersionCode(): Long {
        val pm = packageManager
        val pInfo = pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            pInfo.longVersionCode
        } else {
            pInfo.versionCode.toLong()
        }
    }

    /**
     * Maps the running API level to a release number; levels below 19 or above 36 give "Unknown".
     * Example: SDK_INT 32 returns "12L".
     */
    open fun getAndroidVersion(): String {
        return when (Build.VERSION.SDK_INT) {
            19 -> "4.4"   // KitKat
            20 -> "4.4W"  // Kitkat Watch
            21 -> "5.0"   // Lollipop
            22 -> "5.1"   // Lollipop
            23 -> "6.0"   // Marshmallow
            24 -> "7.0"   // Nougat
            25 -> "7.1"   // Nougat
            26 -> "8.0"   // Oreo
            27 -> "8.1"   // Oreo
            28 -> "9"     // Pie
            29 -> "10"    // Quince Tart
            30 -> "11"    // Red Velvet Cake
            31 -> "12"    // Snow Cone
            32 -> "12L"   // Snow Cone v2
            33 -> "13"    // Tiramisu
            34 -> "14"    // Upside Down Cake
            35 -> "15"    // Vanilla Ice Cream
            36 -> "16"
            else -> "Unknown"
        }
    }

    /**
     * The same table as getAndroidVersion with an "Android " prefix; when a new level is added,
     * both tables must change together.
     */
    open fun getAndroidVersionName(): String {
        return when (Build.VERSION.SDK_INT) {
            19 -> "Android 4.4"   // KitKat
            20 -> "Android 4.4W"  // Kitkat Watch
            21 -> "Android 5.0"   // Lollipop
            22 -> "Android 5.1"   // Lollipop
            23 -> "Android 6.0"   // Marshmallow
            24 -> "Android 7.0"   // Nougat
            25 -> "Android 7.1"   // Nougat
            26 -> "Android 8.0"   // Oreo
            27 -> "Android 8.1"   // Oreo
            28 -> "Android 9"     // Pie
            29 -> "Android 10"    // Quince Tart
            30 -> "Android 11"    // Red Velvet Cake
            31 -> "Android 12"    // Snow Cone
            32 -> "Android 12L"   // Snow Cone v2
            33 -> "Android 13"    // Tiramisu
            34 -> "Android 14"    // Upside Down Cake
            35 -> "Android 15" // Vanilla Ice Cream
            36 -> "Android 16"
            else -> "Unknown"
        }
    }

    /**
     * Levels in the same release family, such as 21 and 22, return the same name.
     */
    fun getAndroidCodeName(): String {
        return when (Build.VERSION.SDK_INT) {
            19 -> "KitKat"   // KitKat
            20 -> "KitKat Watch"  // Kitkat Watch
            21 -> "Lollipop"   // Lollipop
            22 -> "Lollipop"   // Lollipop
            23 -> "Marshmallow"   // Marshmallow
            24 -> "Nougat"   // Nougat
            25 -> "Nougat"   // Nougat
            26 -> "Oreo"   // Oreo
            27 -> "Oreo"   // Oreo
            28 -> "Pie"     // Pie
            29 -> "Quince Tart"    // Quince Tart
            30 -> "Red Velvet Cake"    // Red Velvet Cake
            31 -> "Snow Cone"    // Snow Cone
            32 -> "Snow Cone v2"   // Snow Cone v2
            33 -> "Tiramisu"    // Tiramisu
            34 -> "Upside Down Cake"    // Upside Down Cake
            35 -> "Vanilla Ice Cream" // Vanilla Ice Cream
            36 -> "Baklava"
            else -> "Unknown"
        }
    }

    open fun getAndroidSdkVersion(): Int {
        return Build.VERSION.SDK_INT
    }

    /**
     * Returns a display string rather than a number. Example: versionName "2.3" and code 45 give
     * "2.3 (45)"; a null versionName prints as "null".
     */
    fun getAppVersionCode(): String {
        Log.d(TAG, "App Version " + getCurrentAppVersionName())
        return getCurrentAppVersionName() + " (" + getCurrentAppVersionCode() + ")"
    }

    fun openDeveloperPage() {
        val url = "https://play.google.com/store/apps/developer?id=Sample+Studio"
        openUrl(url)
    }

    /**
     * The web form of the store listing, used when the market scheme has no handler.
     */
    fun openMarketUrl() {
        val appPackageName: String = getPackageName()
        val url = "http://play.google.com/store/apps/details?id=" + appPackageName
        openUrl(url)
    }

    /**
     * resolveActivity is checked first, so a URL no app can open is only logged. The catch also
     * swallows ActivityNotFoundException if startActivity still fails.
     */
    fun openUrl(url: String) {
        AppLogger.log("openUrl() url $url")
        try {
            val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                Log.w(TAG, "No activity found for URL: $url")
            }
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * Only stores the flag for callers; nothing else in this class reads it.
     */
    fun setAppUpdateCalledOnResume(called: Boolean) {
        appUpdateCalledOnResume = called
    }

    fun getAppUpdateCalledOnResume(): Boolean {
        return appUpdateCalledOnResume
    }

    /**
     * Sends a plain-text ACTION_SEND with the store link straight to startActivity, without a
     * chooser, and then increments the share counter through pref, which onCreate must already
     * have set. The count rises once startActivity returns, whether or not the user finishes
     * sharing. If no app handles the send, startActivity throws and the count is skipped.
     */
    open fun shareApp() {
        AppLogger.log("shareApp()")
        val sharingIntent = Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val shareBody = "I suggest this app for you : " + "https://play.google.com/store/apps/details?id=" + getPackageName()
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(sharingIntent);
        pref.doShareAppCount()
    }

    /**
     * Acts only when a view has focus, because hideSoftInputFromWindow needs that view's window
     * token; flags 0 applies no hide restriction.
     */
    open fun hideKeyboard() {
        val view = currentFocus
        if (view != null) {
            (view as? EditText)?.clearFocus() // Clear focus if it's an EditText
            (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

}
