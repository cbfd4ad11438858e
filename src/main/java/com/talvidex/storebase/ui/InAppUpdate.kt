/*
 * Asks Play's AppUpdateManager for the app's update info and hands each successful answer to an
 * InAppUpdateCallback, which passes it on to the owning StoreMainActivity. The two entry points
 * make the same request and differ only in the number given to the callback. Only a successful
 * lookup is handled, because no failure listener is registered.
 */
package com.talvidex.storebase.ui

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

/**
 * Asks Play for the app's update info on behalf of a StoreMainActivity, which decides what to do
 * with it.
 */
class InAppUpdate(val activity: StoreMainActivity) {
    /**
     * Created once from the activity, so both checks use one manager for the life of this object.
     */
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)

    /**
     * Starts the update flow when an update is available.
     */
    fun checkForUpdate() {
        // Each call makes a fresh info request and registers a new callback on it; the 0 selects
        // the first-check handling, and onResume passes 1 instead.
        appUpdateManager.appUpdateInfo.addOnSuccessListener(InAppUpdateCallback(this, 0)::invoke)
    }

    /**
     * Resumes an update that is already running.
     */
    fun onResume() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener(InAppUpdateCallback(this, 1)::invoke)
    }

    companion object {
        @JvmStatic
        fun onUpdateInfoChecked(inAppUpdate: InAppUpdate, appUpdateInfo: AppUpdateInfo): Any? =
            StoreMainActivity.updateAvailabilityCheck(inAppUpdate.activity, false, appUpdateInfo)

        @JvmStatic
        fun onUpdateInfoResumed(inAppUpdate: InAppUpdate, appUpdateInfo: AppUpdateInfo): Any? =
            StoreMainActivity.onResumeUpdateInfo(inAppUpdate.activity, appUpdateInfo)
    }
}
