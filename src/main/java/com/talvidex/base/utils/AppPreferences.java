/*
 * Keeps app-wide state in one private SharedPreferences file: a generated install id, launch dates
 * and a launch counter, a share counter, disclaimer and rating choices, dark mode, a stored
 * version code and name, and a username and password. doAppLaunchAction runs the launch steps in
 * order, writing the id and first-launch date only once while overwriting the last-launch date and
 * incrementing the counter on every call. Every write opens its own Editor and calls apply(), so
 * later reads through the same SharedPreferences see the value at once while the disk write
 * happens in the background. Date getters return -1 and counters return 0 when their key has never
 * been written.
 */
package com.talvidex.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvidex.base.BaseApplication;

import java.lang.ref.WeakReference;

import logging.AppLogger;

/**
 * Shared preferences helper for launch stats, disclaimer and rating state,
 * dark mode, app version info and user credentials.
 */
public class AppPreferences {

    /**
     * File name of the store; every key below lives in this one file, so a different name would
     * read as a fresh, empty store.
     */
    private static final String PREFERENCES_NAME = "talvidex_preferences";

    /**
     * These strings are the persisted key names; renaming one makes existing data under the old
     * name unreachable and the getter falls back to its default.
     */
    private static final String KEY_UID = "uid";
    private static final String KEY_FIRST_LAUNCH_DATE = "first_launch_date";
    private static final String KEY_LAST_LAUNCH_DATE = "last_launch_date";
    private static final String KEY_LAUNCH_COUNT = "launch_count";
    /**
     * Public keys can also be passed to the generic save helpers or read through
     * getSharedPreferences by other classes.
     */
    public static final String KEY_SHARE_APP_COUNT = "share_app_count";
    public static final String KEY_APP_DISCLAIMER_AGREE = "app_disclaimer_agree";
    public static final String KEY_APP_DISCLAIMER_AGREE_DATE = "app_disclaimer_agree_date";
    public static final String KEY_APP_DISCLAIMER_DISAGREE_DATE = "app_disclaimer_disagree_date";
    public static final String KEY_APP_DISCLAIMER_DISAGREE_COUNT = "app_disclaimer_disagree_count";
    public static final String KEY_APP_RATING = "app_rating";
    public static final String KEY_APP_RATING_NEW = "app_rating_new";
    public static final String KEY_APP_RATING_SUCCESS_DATE = "app_rating_success_date";
    public static final String KEY_APP_RATING_NO_THANKS = "app_rating_no_thanks";
    public static final String KEY_APP_RATING_NO_THANKS_DATE = "app_rating_no_thanks_date";
    public static final String KEY_DARK_MODE = "dark_mode";

    private static final String KEY_APP_VERSION_CODE = "app_version_code";
    private static final String KEY_APP_VERSION_NAME = "app_version_name";
    public static final String KEY_USERNAME = "username";
    private static final String KEY_PASSWORD = "password";

    public static final Companion Companion = new Companion();

    // Handle to shared preferences
    private final SharedPreferences sharedPreferences;


    /**
     * Constructs a new instance.
     */
    public AppPreferences(WeakReference<Context> appContext) {
        // The store is opened from the BaseApplication instance in MODE_PRIVATE, so only this app
        // can read it.
        sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    // <--- DO APP LAUNCH ACTIONS

    // Do apps launch actions
    public final void doAppLaunchAction() {
        // The id and first date are guarded by their own unset checks, so repeated calls keep
        // them; after three calls the launch count is 3 and the first date is still the first
        // call's time.
        storeUid();
        storeFirstLaunchDate();
        storeLastLaunchDate();
        doLaunchCount();
    }

    // <--- App launch - UID Goes here --->

    public final String getUniqueId() {
        // If no id exists one is generated and stored, then read again; apply updates the
        // in-memory map immediately, so the second read already sees it. The empty-string fallback
        // only covers a null re-read.
        if (null == getUid())
            storeUid();

        String uid = getUid();
        return uid == null ? "" : uid;
    }

    private void storeUid() {
        AppLogger.log("Uid " + getUid());
        // Writes only when no id is stored, so the UUID from AppUtils stays fixed for as long as
        // this preferences file exists.
        if (null == getUid())
            saveString(KEY_UID, AppUtils.INSTANCE.getUniqueId());
    }

    public final String getUid() {
        // The null default is the signal storeUid and getUniqueId use to decide that an id still
        // has to be generated.
        return sharedPreferences.getString(KEY_UID, null);
    }


    // <--- App launch - launch first launch date Goes here --->
    private void storeFirstLaunchDate() {
        AppLogger.log("First Launch count " + getFirstLaunchDateMillis());
        // -1 is the unset value from getFirstLaunchDateMillis, so the first timestamp is written
        // once and never replaced by this method.
        if (getFirstLaunchDateMillis() == -1) {
            saveLong(KEY_FIRST_LAUNCH_DATE, System.currentTimeMillis());
        }
    }

    public final long getFirstLaunchDateMillis() {
        return sharedPreferences.getLong(KEY_FIRST_LAUNCH_DATE, -1);
    }

    // <--- App launch - launch last launch date Goes here --->
    private void storeLastLaunchDate() {
        AppLogger.log("Last Launch count " + getLastLaunchDate());
        // Overwritten on every call; the logged value above is the previous launch's time, and
        // after this line the getter returns the current one.
        saveLong(KEY_LAST_LAUNCH_DATE, System.currentTimeMillis());
    }

    private long getLastLaunchDate() {
        return sharedPreferences.getLong(KEY_LAST_LAUNCH_DATE, -1);
    }

    // <--- App launch - launch count Goes here --->
    private void doLaunchCount() {
        AppLogger.log("Launch count " + getLaunchCount());
        // Read, add one, write back: with no key stored this saves 0 + 1 = 1, and with 4 stored it
        // saves 5.
        saveLaunchCount(getLaunchCount() + 1);
    }

    public final int getLaunchCount() {
        return sharedPreferences.getInt(KEY_LAUNCH_COUNT, 0);
    }

    private void saveLaunchCount(int launchCount) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_LAUNCH_COUNT, launchCount);
        editor.apply();
    }

    // <--- App Share App Action goes here
    public final void doShareAppCount() {
        AppLogger.log("Pref: Share App count " + getShareAppCount());
        // Same read-increment-write as the launch count: unset gives 1 on the first share.
        saveShareAppCount(getShareAppCount() + 1);
    }

    public final int getShareAppCount() {
        return sharedPreferences.getInt(KEY_SHARE_APP_COUNT, 0);
    }

    private void saveShareAppCount(int launchCount) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_SHARE_APP_COUNT, launchCount);
        editor.apply();
    }

    // APP DISCLAIMER
    public final void actionAppDisclaimerAgree() {
        AppLogger.log("actionAppDisclaimerAgree");
        // The date and the flag go through separate editors, so they are two independent apply
        // calls rather than one batched edit.
        saveLong(KEY_APP_DISCLAIMER_AGREE_DATE, System.currentTimeMillis());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_APP_DISCLAIMER_AGREE, true);
        editor.apply();
    }

    public final boolean getAppDisclaimerAgree() {
        return sharedPreferences.getBoolean(KEY_APP_DISCLAIMER_AGREE, false);
    }

    public final long getAppAgreeDate() {
        return sharedPreferences.getLong(KEY_APP_DISCLAIMER_AGREE_DATE, -1);
    }

    public final void actionAppDisagree() {
        AppLogger.log("actionAppDisagree");
        saveLong(KEY_APP_DISCLAIMER_DISAGREE_DATE, System.currentTimeMillis());
        // The counter starts from 0 when unset, so the first disagreement stores 1. The disagree
        // date keeps only the latest time, and the agree flag is not cleared here, so an earlier
        // agreement still reads true.
        int count = getAppDisclaimerDisagreeCount() + 1;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_APP_DISCLAIMER_DISAGREE_COUNT, count);
        editor.apply();
    }

    public final long getAppDisagreeDate() {
        return sharedPreferences.getLong(KEY_APP_DISCLAIMER_DISAGREE_DATE, -1);
    }

    public final int getAppDisclaimerDisagreeCount() {
        return sharedPreferences.getInt(KEY_APP_DISCLAIMER_DISAGREE_COUNT, 0);
    }

    // APP RATING - NO THANKS
    public final void actionAppRateNoThanks() {
        AppLogger.log("actionAppRateNoThanks");
        // Only the most recent no-thanks time is kept; the flag stays true once set because
        // nothing here resets it.
        saveLong(KEY_APP_RATING_NO_THANKS_DATE, System.currentTimeMillis());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_APP_RATING_NO_THANKS, true);
        editor.apply();
    }

    public final boolean getAppRatingNoThanks() {
        return sharedPreferences.getBoolean(KEY_APP_RATING_NO_THANKS, false);
    }

    public final long getAppRatingNoThanksDate() {
        return sharedPreferences.getLong(KEY_APP_RATING_NO_THANKS_DATE, -1);
    }

    public final void actionAppRate() {

        // Save the rating date as well. Default date = -1.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The editor opened above carries only the flag; the date is committed separately by
        // saveLong. actionAppRate and actionAppRateNew share this date key, so it holds whichever
        // of them ran last.
        saveLong(KEY_APP_RATING_SUCCESS_DATE, System.currentTimeMillis());
        editor.putBoolean(KEY_APP_RATING, true);
        editor.apply();
    }

    public final void actionAppRateNew() {

        // Save the rating date as well. Default date = -1.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Sets its own flag, KEY_APP_RATING_NEW, leaving KEY_APP_RATING untouched, so the two
        // flags can be read independently.
        saveLong(KEY_APP_RATING_SUCCESS_DATE, System.currentTimeMillis());
        editor.putBoolean(KEY_APP_RATING_NEW, true);
        editor.apply();
    }

    public final boolean getAppRating() {
        return sharedPreferences.getBoolean(KEY_APP_RATING, false);
    }

    public final boolean getAppRatingNew() {
        return sharedPreferences.getBoolean(KEY_APP_RATING_NEW, false);
    }

    public final long getAppRatingSuccessDate() {
        return sharedPreferences.getLong(KEY_APP_RATING_SUCCESS_DATE, -1);
    }


    /**
     * Saves dark mode.
     *
     * @param enable whether dark mode is on
     */
    public final void actionDarkMode(boolean enable) {

        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Only the choice is stored; reading it back through isDarkMode is all this class does
        // with it.
        editor.putBoolean(KEY_DARK_MODE, enable);
        editor.apply();
    }

    /**
     * Getting dark mode. Default is false;
     */
    public final boolean isDarkMode() {

        return sharedPreferences.getBoolean(KEY_DARK_MODE, false);
    }

    /**
     * Stores version code and name.
     *
     * @param versionCode Version code
     * @param versionName Version name, stored as empty if null
     */
    public final void storeVersionCodeName(long versionCode, @Nullable String versionName) {
        saveLong(KEY_APP_VERSION_CODE, versionCode);
        // A null name is stored as "", so after this call getAppVersionName returns "" rather than
        // null.
        saveString(KEY_APP_VERSION_NAME, versionName == null ? "" : versionName);
    }

    /**
     * Retrieves previously stored version code.
     *
     * @return Previously stored version code, or 0 if none stored
     */
    public final long getAppVersionCode() {
        return sharedPreferences.getLong(KEY_APP_VERSION_CODE, 0);
    }


    public final String getAppVersionName() {
        // Returns null only when storeVersionCodeName has never run, which lets callers tell unset
        // apart from a stored empty name.
        return sharedPreferences.getString(KEY_APP_VERSION_NAME, null);
    }


    /**
     * Save a long value.
     *
     * @param key   Key name
     * @param value Value
     */
    public final void saveLong(@NonNull String key, long value) {
        // Each helper opens and applies its own Editor, so several helper calls in a row produce
        // separate background commits instead of one.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }


    /**
     * Saves a string.
     *
     * @param key   Key name
     * @param value Value
     */
    public final void saveString(@NonNull String key, @NonNull String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Save an int value.
     *
     * @param key   Key name
     * @param value Value
     */
    public final void saveInt(@NonNull String key, int value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * Save an boolean value.
     *
     * @param key   Key name
     * @param value Value
     */
    public final void saveBoolean(@NonNull String key, boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public final SharedPreferences getSharedPreferences() {
        // Exposes the underlying store, so callers can read the public keys or edit it directly
        // without going through the helpers.
        return sharedPreferences;
    }

    public final void saveUsername(String email) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stored exactly as given; putString with null removes the key, after which getUsername
        // returns "".
        editor.putString(KEY_USERNAME, email);
        editor.apply();
    }

    public final void savePassword(String password) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_PASSWORD, password);
        editor.apply();
    }

    public final String getUsername() {
        // The "" default makes an unset value and a stored empty value read the same.
        return sharedPreferences.getString(KEY_USERNAME, "");
    }

    public final String getPassword() {
        return sharedPreferences.getString(KEY_PASSWORD, "");
    }

    public static final class Companion {
        private Companion() {
        }
    }

}
