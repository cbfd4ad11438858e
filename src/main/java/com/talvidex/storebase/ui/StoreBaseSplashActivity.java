/*
 * Records launch details as Crashlytics custom keys and logs one app_info analytics event each
 * time the splash activity is created. onCreate stores the FirebaseAnalytics instance in a field
 * that recordScreen reads through a checked getter, so recordScreen works only once onCreate has
 * set that field. Launch data comes from AppPreferences, the default Locale and the base class's
 * version helpers, and one formatted first-launch date feeds both Crashlytics and the event.
 */
package com.talvidex.storebase.ui;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.os.Build;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvidex.base.AppResources;
import com.talvidex.base.BaseSplashActivity;
import com.talvidex.base.utils.AppPreferences;
import com.talvidex.base.utils.DateUtil;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Splash activity that records launch details for error reports and sends an
 * {@code app_info} analytics event.
 */
public abstract class StoreBaseSplashActivity extends BaseSplashActivity {

    /**
     * Stays null if FirebaseAnalytics.getInstance throws in onCreate, because the catch there
     * absorbs the failure.
     */
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Throws IllegalStateException whenever the field has not been set, including before onCreate
     * runs.
     */
    public final FirebaseAnalytics getFirebaseAnalytics() {
        FirebaseAnalytics analytics = this.firebaseAnalytics;
        if (analytics != null) {
            return analytics;
        }
        throw new IllegalStateException("Internal error: firebaseAnalytics is not initialized");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs outside the try, so a failure in base setup is not sent to Crashlytics.
        super.onCreate(savedInstanceState);

        // Any failure below is passed to Crashlytics rather than ending the splash, and the remaining
        // steps are then skipped.
        try {
            setFirebaseAnalytics(FirebaseAnalytics.getInstance(this));
            AppPreferences appPreferences = new AppPreferences(new WeakReference<>(this));
            FirebaseCrashlytics err = FirebaseCrashlytics.getInstance();
            err.setCustomKey("app_name", getString(AppResources.string.app_name));
            FirebaseCrashlytics.getInstance().setCustomKey("uid", appPreferences.getUniqueId());
            long firstLaunchDateMillis = appPreferences.getFirstLaunchDateMillis();
            // Uses the device's default time zone; a stored -1 is formatted like any other value,
            // and only the user-type check below treats it specially.
            String firstLaunchDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date(firstLaunchDateMillis));
            FirebaseCrashlytics.getInstance().setCustomKey("App First Launch Date", firstLaunchDate);
            FirebaseCrashlytics.getInstance().setCustomKey("App Launch Count", appPreferences.getLaunchCount());
            FirebaseCrashlytics err1 = FirebaseCrashlytics.getInstance();
            boolean appRating = appPreferences.getAppRating();
            err1.setCustomKey("App rating", Boolean.toString(appRating));

            // Users first seen at least 24 hours ago count as returning.
            String appUserType = "New";
            // For example, a first launch 30 hours ago gives a diff of 108,000,000 ms, and if
            // DateUtil.getHours reports 30 the type becomes Returned.
            if (appPreferences.getFirstLaunchDateMillis() != -1L) {
                long ld = appPreferences.getFirstLaunchDateMillis();
                long diffMs = System.currentTimeMillis() - ld;
                if (DateUtil.getHours(diffMs) >= 24) {
                    appUserType = "Returned";
                }
            }

            // The default Locale is read once, so all language and country fields describe the
            // same locale.
            Locale locale = Locale.getDefault();
            String language = locale.getLanguage();
            String locDisplayLanguage = locale.getDisplayLanguage();
            String displayName = locale.getDisplayName();
            String displayCountry = locale.getDisplayCountry();
            String country = locale.getCountry();
            String isO3Language = locale.getISO3Language();
            String isO3Country = locale.getISO3Country();

            Bundle analyticsApp = new Bundle();
            analyticsApp.putString("app_name", getString(AppResources.string.app_name));
            analyticsApp.putString("app_version_code", getAppVersionCode());
            analyticsApp.putString("app_info", getFullAppNameVersionCode());
            analyticsApp.putString("app_first_launch_date", firstLaunchDate);
            analyticsApp.putString("app_launch_count", String.valueOf(appPreferences.getLaunchCount()));
            analyticsApp.putString("uid", appPreferences.getUniqueId());
            analyticsApp.putString("user_type", appUserType);
            analyticsApp.putString("app_language", language);
            analyticsApp.putString("app_display_language", locDisplayLanguage);
            analyticsApp.putString("app_lang_display_name", displayName);
            analyticsApp.putString("app_lang_display_country", displayCountry);
            analyticsApp.putString("app_lang_isO3Language", isO3Language);
            analyticsApp.putString("app_lang_isO3Country", isO3Country);
            analyticsApp.putString("app_lang_country", country);
            analyticsApp.putString("app_lang_local", locale.toString());
            // Combines the base class's version name with the numeric API level, for example the
            // name followed by " (34)" when SDK_INT is 34.
            analyticsApp.putString("android_version", getAndroidVersionName() + " (" + Build.VERSION.SDK_INT + ")");
            analyticsApp.putString("app_build_type", "release");
            FirebaseAnalytics.getInstance(this).logEvent("app_info", analyticsApp);
        } catch (Exception e) {
            // Only Exception is caught, so an Error still leaves onCreate.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Logs an arbitrary screen view event.
     */
    public final void recordScreen(String screenName, String screenClass) {
        // Fails through the getter with IllegalStateException if onCreate never set the field;
        // both names go into the bundle unchanged.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        this.getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * A later call replaces the instance that recordScreen logs through; passing null makes the
     * getter throw again.
     */
    public final void setFirebaseAnalytics(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }
}
