package com.talvidex.storebase.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.google.firebase.crashlytics.crashlytics
import com.talvidex.base.BaseActivity
import com.talvidex.base.BaseActivityKt.APP_UPDATE_REQUEST_CODE
import com.talvidex.base.AppResources as R
import com.talvidex.base.ui.AboutActivity
import com.talvidex.base.utils.AppPreferences

import java.lang.ref.WeakReference

import logging.AppLogger

abstract class StoreMainActivity : BaseStoreActivity() {
    private lateinit var appUpdateManager: AppUpdateManager
    private lateinit var pref: AppPreferences

    // on below line we are creating and initializing
    // our install state listener for our update.
    private val installStateUpdatedListener = InstallStateUpdatedListener { state ->
        when (state.installStatus()) {
            // Every install state other than DOWNLOADED is ignored. Download progress, failures
            // and cancellation produce no feedback here.
            InstallStatus.DOWNLOADED -> {
                Log.d(TAG, "An update has been downloaded")
                showSnackBarForCompleteUpdate()
                showToasterMsg("App update has been downloaded")
            }
        }
    }

    // on below line we are creating and initializing
    // our activity result launcher for our app update.
    private val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(), StoreMainResultListener(this)::onActivityResult
        )

    private fun checkAppUpdates(fromMenu: Boolean) {
        if (fromMenu) {
            showToasterMsg("Checking app updates...")
        }

        // fromMenu is sent as the text "true" or "false".
        val bundle = Bundle()
        bundle.putString("fromMenu", fromMenu.toString())
        trackEvent("check_app_updates", bundle)

        // on below line we are checking for update.
        val appUpdateInfo = appUpdateManager.appUpdateInfo
        appUpdateInfo.addOnSuccessListener(StoreMainFlagInvoker(this, fromMenu)::invoke).addOnFailureListener { e ->
            AppLogger.log("appUpdateInfo: checkAppUpdates() failure, reason=$e")
            // Crashlytics keeps one value per key, so each later "error" key overwrites this one.
            Firebase.crashlytics.setCustomKey("error", "appUpdateInfo: checkAppUpdates() failure, reason=$e")
            Firebase.analytics.logEvent("app_issues") {
                param("error", "appUpdateInfo: checkAppUpdates() failure")
            }
        }
    }

    // on below line we are creating a function to open Play Store dialog.
    private fun openPlayUpdateDialog(appUpdateInfo: AppUpdateInfo, updateType: Int) {
        // on below line we are requesting for update using update manager.
        appUpdateManager.registerListener(installStateUpdatedListener)
        Log.w("checkInAppUpdate", "updateAvailability")
        // On either exception the flow is simply not started. The listener registered above stays
        // registered until Cancel or onDestroy.
        try {
            // on below line we are starting the update.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                activityResultLauncher,
                // on below line we are passing update type.
                AppUpdateOptions.newBuilder(updateType).build()
            )
        } catch (e: IntentSender.SendIntentException) {
            Firebase.crashlytics.recordException(e)
            val bundle = Bundle()
            bundle.putString("error", "openPlayUpdateDialog() SendIntentException")
            bundle.putString("type", e.javaClass.simpleName)
            trackEvent("app_issues", bundle)
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            val bundle = Bundle()
            bundle.putString("error", "openPlayUpdateDialog() Exception")
            bundle.putString("type", e.javaClass.simpleName)
            trackEvent("app_issues", bundle)
        }
    }

    // on below line we are creating a function to show update dialog to user.
    private fun showAppUpdateDialog(appUpdateInfo: AppUpdateInfo) {
        // on below line we are creating and initializing a dialog.
        val builder = MaterialAlertDialogBuilder(this)
        builder.setTitle(getString(R.string.app_name)).setMessage("App update available")
            .setPositiveButton("Update") { _, _ ->
                // on below line we are calling a method to open
                // playstore dialog to update the application.
                openPlayUpdateDialog(appUpdateInfo, AppUpdateType.FLEXIBLE)
            }
            .setNegativeButton("Cancel", StoreMainDialogActionListener(this, 1))
            .show()
    }

    // on below line we are creating a function
    // for completing a downloaded update.
    private fun showSnackBarForCompleteUpdate() {
        // Installs the downloaded update at once, with no prompt in between. completeUpdate
        // restarts the app, so code after this call may not run visibly.
        appUpdateManager.completeUpdate()
    }

    override fun appRating(inAppRating: Boolean, listener: BaseActivity.AppRatingListener?) {
        AppLogger.log("App Rating : App rating flow started inAppRating $inAppRating")
        if (inAppRating) {
            trackEvent("in_app_rating")

            // Falls back to the activity if applicationContext is null.
            val context: Context = applicationContext ?: this
            val reviewManager = ReviewManagerFactory.create(context)
            val request = reviewManager.requestReviewFlow()
            request.addOnCompleteListener { request ->
                try {
                    // result is read only after isSuccessful, and the surrounding catch records
                    // anything thrown by launchReviewFlow.
                    if (request.isSuccessful) {
                        // We can get the ReviewInfo object
                        val flow = request.result.let { reviewInfo ->
                            reviewManager.launchReviewFlow(this, reviewInfo)
                        }

                        // This listener runs for both success and failure, so it logs regardless
                        // of outcome.
                        flow.addOnCompleteListener {
                            AppLogger.log("Error : App rating flow addOnCompleteListener")
                        }.addOnCanceledListener(StoreBaseTaskHelper(StoreBaseTaskHelper.DEFAULT_KIND))
                            .addOnSuccessListener(StoreMainDismissInvoker()::invoke)
                            .addOnFailureListener(StoreMainResultListener(this))
                    } else {
                        // There was some problem, log or handle the error code.
                        AppLogger.log("Error : App rating ")
                        Firebase.crashlytics.setCustomKey(
                            "error",
                            "Exception from appRating(): ${request.exception?.message}"
                        )
                    }
                } catch (e: Exception) {
                    AppLogger.log("Error : App rating ")
                    Firebase.crashlytics.setCustomKey("error", "Exception from appRating():${e.message}")
                    Firebase.crashlytics.recordException(e)
                    val bundle = Bundle()
                    bundle.putString("error", "appRating() addOnCompleteListener")
                    bundle.putString("type", e.javaClass.simpleName)
                    trackEvent("app_issues", bundle)
                }
            }.addOnFailureListener { e ->
                AppLogger.log("Error : App rating In-App Request Failed $e")
                Firebase.crashlytics.setCustomKey("error", "Exception from appRating():addOnFailureListener")
            }
        } else {
            AppLogger.log("App rating manual")
            trackEvent("app_rating_manual")
            // The manual path is delegated entirely to the base implementation along with the
            // listener.
            super.appRating(inAppRating, listener)
        }
    }

    /**
     * Verifies the Installer IDs with PlayStore
     * @param context Context of the activity
     * @return return boolean value based on PlayStore ID available
     */
    open fun verifyInstallerId(context: Context): Boolean {
        // A list with valid installers package name
        val validInstallers: List<String> =
            ArrayList(listOf("com.android.vending", "com.google.android.feedback"))

        // The package name of the app that has installed your app
        val installer = context.packageManager.getInstallerPackageName(context.packageName)

        // true if your app has been downloaded from Play Store
        return installer != null && validInstallers.contains(installer)
    }

    /** override  **/
    override fun exitApp() {
        // Logged before super.exitApp so the event is recorded before the app exits.
        Firebase.analytics.logEvent("app_exit", null)
        super.exitApp()
    }

    override fun showAppExitToast() {
        Firebase.analytics.logEvent("show_app_exit_toast", null)
        super.showAppExitToast()
    }

    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(
        true
    ) {
        override fun handleOnBackPressed() {
            /** Perform custom operations **/
            backPressedHandle()
        }
    }

    fun backPressedHandle() {
        showAppRatingDialog()
    }

    /**
     * Show App Rating Dialog
     */
    open fun showAppRatingDialog() {
        trackEvent("show_app_rating_dialog", null)

        MaterialAlertDialogBuilder(this)
            .setTitle("Rate this app")
            .setMessage("If you enjoy using ${getString(R.string.app_name)}, please take a moment to rate it. Thanks for your support!")
            .setPositiveButton("Rate Now", StoreMainDialogOptionListener(this, 0))
            .setNeutralButton("Remind me later", StoreMainDialogActionListener(this, 0))
            .setNegativeButton("No Thanks", StoreMainDialogOptionListener(this, 1))
            .show()
    }


    /**
     * onActivity Result
     * @param requestCode App update code
     * @param resultCode app update result code
     * @param data app update launched data if available
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 111 is the one passed by the resume path in onResume. Updates started from
        // openPlayUpdateDialog report to activityResultLauncher instead and never reach this
        // method.
        super.onActivityResult(requestCode, resultCode, data)
        // on below line we are
        // checking the request code.
        if (requestCode == APP_UPDATE_REQUEST_CODE) {
            // on below line we are checking
            // the result code.
            when (resultCode) {
                RESULT_OK -> {
                    // on below line when result code
                    // is ok we are displaying a toast message.
                    Log.d(TAG, "Result Ok")
                    showToasterMsg("App updating...")
                }

                RESULT_CANCELED -> {
                    // on below line when it is
                    // cancelled we are displaying a toast message.
                    Log.d(TAG, "Result Cancelled")
                    showToasterMsg("App update Cancelled")
                }

                // Result codes not matched here are ignored.
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                    // on below line when result code
                    // is failure we are displaying a toast message.
                    Log.d(TAG, "Update Failure")
                    showToasterMsg("App update Failed")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is created enabled, so back always opens the rating dialog. The activity
        // only closes through the dialog's "Remind me later" or "No Thanks" buttons.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // on below line we are
        // initializing app update manager
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // The preferences hold the activity only weakly.
        pref = AppPreferences(WeakReference(this))

        Firebase.crashlytics.setCustomKey("app_name", getString(R.string.app_name))

        Firebase.crashlytics.setCustomKey(
            "uid",
            pref.getUniqueId()
        )

        val appLaunchCount: Int = pref.getLaunchCount()

        // Prompts only on launch counts 5, 10, 15 and so on, and never once getAppRating() is
        // true. A count of 7 skips and 10 prompts; counts below 5, including 0, never prompt.
        if (!pref.getAppRating() && appLaunchCount >= 5 && appLaunchCount % 5 == 0) {
            appRating(true, null)
        }

        // on below line we are calling the check for update method
        checkAppUpdates(false)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)

        //Set 'nightModeChecked' for darkmode menu item
        val darkMenuItem: MenuItem? = menu.findItem(R.id.action_dark_mode)
        // The dark mode item may be absent from menu_main, so a missing item is skipped.
        if (darkMenuItem != null) {
            darkMenuItem.isChecked = pref.isDarkMode()
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // on below line we are
        // unregistering our update listener.
        appUpdateManager.unregisterListener(installStateUpdatedListener)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.

        val id = item.itemId

        if (id == R.id.action_rating) {
            val actions = "app_rating"
            val bundle = Bundle()
            bundle.putString("menu_actions", actions)
            trackEvent("actions", bundle)
            appRating(false, null)
            return true
        }
        if (id == R.id.action_share) {
            val actions = "share_app"
            val bundle = Bundle()
            bundle.putString("menu_actions", actions)
            trackEvent("actions", bundle)
            shareApp()
            return true
        }
        // Both menu ids lead to the same developer page and event.
        if (id == R.id.action_more_apps || id == R.id.action_our_apps) {
            trackEvent("action_our_apps")
            openDeveloperPage()
            return true
        }

        if (id == R.id.action_check_updates) {
            checkAppUpdates(true)
            return true
        }

        if (id == R.id.action_about) {
            val actions = "about_page"
            val bundle = Bundle()
            bundle.putString("menu_actions", actions)
            trackEvent("actions", bundle)
            startActivity(Intent(this, AboutActivity::class.java))
            return true
        }

        if (id == R.id.action_dark_mode) {
            trackEvent("action_dark_mode")

            // The checked state is flipped by hand and saved before night mode changes.
            // setDefaultNightMode may recreate the activity, and onCreateOptionsMenu then reads
            // the saved value.
            item.isChecked = !item.isChecked
            pref.actionDarkMode(item.isChecked)

            // Check which checkbox was clicked
            if (item.isChecked) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            return true
        }

        // Ids not handled above, including Home/Up, fall through to the base class.
        return super.onOptionsItemSelected(item)
    }


    override fun onResume() {
        super.onResume()

        // Registered on every resume and removed in onDestroy. This lets a download finished while
        // the activity was paused still trigger completeUpdate.
        appUpdateManager.registerListener(installStateUpdatedListener)
        // on below line we are checking whether
        // an in-app update is already running.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener(StoreMainInvoker(this)::invoke)
    }

    companion object {
        private const val TAG = "StoreMainActivity"

        @JvmStatic
        fun onUpdateFlowResult(activity: StoreMainActivity, result: androidx.activity.result.ActivityResult) = activity.run {
            when (val resultCode = result.resultCode) {
                // Any code other than OK or CANCELED, including the in-app update failure code,
                // goes to the else branch.
                RESULT_OK -> {
                    Log.v(TAG, "Update flow completed!")
                    showToasterMsg("App is updating...")
                }

                RESULT_CANCELED -> {
                    Log.v(TAG, "User cancelled Update flow!")
                    showToasterMsg("App update cancelled")
                }

                else -> {
                    Log.v(TAG, "Update flow failed with resultCode:$resultCode")
                    showToasterMsg("App update failed")
                }
            }
        }

        @JvmStatic
        fun updateAvailabilityCheck(activity: StoreMainActivity, fromMenu: Boolean, appUpdateInfo: AppUpdateInfo): Any? = activity.run {
            Log.d(TAG, "In App Update updateAvailability ${appUpdateInfo.updateAvailability()}")
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // Immediate update for high priority updates or when immediate updates are allowed
                val updateType =
                    if (appUpdateInfo.updatePriority() < 4 &&
                        !appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                    ) {
                        // FLEXIBLE only when priority is below 4 and IMMEDIATE is not allowed;
                        // otherwise IMMEDIATE. With priority 2 and IMMEDIATE disallowed the result
                        // is FLEXIBLE, with priority 2 and IMMEDIATE allowed it is IMMEDIATE, and
                        // with priority 5 it is IMMEDIATE either way.
                        AppUpdateType.FLEXIBLE
                    } else {
                        AppUpdateType.IMMEDIATE
                    }
                Log.d(TAG, "App Update available")
                openPlayUpdateDialog(appUpdateInfo, updateType)
            } else {
                Log.d(TAG, "No App Update available")
                // The "no updates" toast only appears for menu-triggered checks, so the silent
                // launch check stays quiet.
                if (fromMenu) showToasterMsg("No updates available")
            }
        }

        @JvmStatic
        fun onUpdateLaterClick(activity: StoreMainActivity, dialog: DialogInterface, which: Int) = activity.run {
            appUpdateManager.unregisterListener(installStateUpdatedListener)
        }

        @JvmStatic
        fun onReviewFlowCanceled() {
            AppLogger.log("Error : App rating flow addOnCanceledListener")
            Firebase.crashlytics.setCustomKey("error", "Exception from appRating(): flow")
        }

        @JvmStatic
        fun onReviewFlowSuccess(result: Void?): Any? = run {
            AppLogger.log("Rating: launchReviewFlow() success addOnSuccessListener, reason=$result")
            Firebase.crashlytics.setCustomKey("error", "Rating: launchReviewFlow() success, reason=$result")
        }

        @JvmStatic
        fun onReviewLaunchFailure(activity: StoreMainActivity, e: Exception) = activity.run {
            AppLogger.log("Rating: launchReviewFlow() failure, reason=$e")
            Firebase.crashlytics.setCustomKey("error", "Rating: launchReviewFlow() failure, reason=$e")
            val bundle = Bundle()
            bundle.putString("error", "appRating() launchReviewFlow() failure")
            trackEvent("app_issues", bundle)
        }

        @JvmStatic
        fun onRateNowClick(activity: StoreMainActivity, dialog: DialogInterface, which: Int) = activity.run {
            appRating(false, null)
            // Recorded after the manual rating flow opens. This call does not finish the
            // activity.
            pref.actionAppRate()
        }

        @JvmStatic
        fun onRemindLaterClick(activity: StoreMainActivity, dialog: DialogInterface, which: Int) = activity.run {
            trackEvent("app_rating_remind_me_later", null)
            // Closes without storing any choice, so the dialog shows again on the next back
            // press.
            finish()
        }

        @JvmStatic
        fun onNoThanksClick(activity: StoreMainActivity, dialog: DialogInterface, which: Int) = activity.run {
            trackEvent("app_rating_no_thanks", null)
            // Stored before finish so the refusal persists past this activity.
            pref.actionAppRateNoThanks()
            finish()
        }

        @JvmStatic
        fun onResumeUpdateInfo(activity: StoreMainActivity, appUpdateInfo: AppUpdateInfo): Any? = activity.run {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // If an immediate in-app update is already running, resume it as immediate.
                try {
                    // This older overload delivers its result through onActivityResult with
                    // request code 111, not through activityResultLauncher.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        APP_UPDATE_REQUEST_CODE
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
