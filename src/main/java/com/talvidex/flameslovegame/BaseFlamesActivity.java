/*
 * Base activity that obtains the Firebase Analytics handle in onCreate and lets subclasses log
 * screen-view events through it. Because the handle is only set there, getFirebaseAnalytics and
 * recordScreen work only after super.onCreate has run.
 */
package com.talvidex.flameslovegame;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvidex.base.BaseActivity;

import kotlin.UninitializedPropertyAccessException;

public class BaseFlamesActivity extends BaseActivity{

    public static final Companion Companion = new Companion();
    private static final String TAG = "BaseFlamesActivity";

    protected FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null. The setter also
     * accepts null, after which this throws again.
     */
    public final FirebaseAnalytics getFirebaseAnalytics(){
        if(firebaseAnalytics == null)
            throw new UninitializedPropertyAccessException("lateinit property firebaseAnalytics has not been initialized");
        return firebaseAnalytics;
    }

    public final void setFirebaseAnalytics(FirebaseAnalytics firebaseAnalytics){
        this.firebaseAnalytics = firebaseAnalytics;
    }


    /**
     * Puts the screen name and class under the standard screen-view parameters and logs one
     * SCREEN_VIEW event. Fails if onCreate has not run yet.
     */
    public final void recordScreen(String screenName, String screenClass) {
        FirebaseAnalytics analytics = getFirebaseAnalytics();
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);

        // Log the event with FirebaseAnalytics
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    public static final class Companion {
        private Companion() {
        }
    }

}
