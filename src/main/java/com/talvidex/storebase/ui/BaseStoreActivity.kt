/*
 * Gives store screens two ways to log analytics events through Firebase. trackEvent hands an event
 * name and an optional Bundle of parameters to the analytics logger. recordScreen fills a bundle
 * with the screen name and class and sends it through the same call as a screen_view event.
 */
package com.talvidex.storebase.ui

import android.os.Bundle

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.talvidex.base.BaseActivity

/**
 * Base of the store-facing screens: sends their analytics events.
 */
open class BaseStoreActivity : BaseActivity() {

    /**
     * Shorthand for an event with no parameters; it goes through the two-argument overload, so
     * every event takes one path.
     */
    fun trackEvent(name: String) {
        trackEvent(name, null)
    }

    fun trackEvent(name: String, bundle: Bundle?) {
        Firebase.analytics.logEvent(name, bundle)
    }

    /**
     * Logs a screen_view event with the given name and class.
     */
    fun recordScreen(screenName: String, screenClass: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        trackEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
