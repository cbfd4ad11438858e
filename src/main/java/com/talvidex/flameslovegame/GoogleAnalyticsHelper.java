/*
 * Implements the analytics tracker by logging a Firebase screen-view event that carries the given
 * screen name and class.
 */
package com.talvidex.flameslovegame;

import android.os.Bundle;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class GoogleAnalyticsHelper implements IGoogleAnalyticsTracker {

    /**
     * Obtained once per helper from the default Firebase app, so Firebase must be initialized
     * before a helper is constructed.
     */
    private FirebaseAnalytics firebaseAnalytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);

    @Override
    public void recordScreen(String screenName, String screenClass) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        // Log the event with FirebaseAnalytics
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }


}
