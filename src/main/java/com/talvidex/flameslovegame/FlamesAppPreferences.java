/*
 * Keeps several usage counters and a vibration setting in the shared preferences supplied by the
 * base AppPreferences class. Each counter is read with a default value. An increment reads the
 * current value, adds a step and writes it back with apply, which updates the in-memory store at
 * once and saves to disk in the background. The private save helpers exist only for the counters
 * whose increment is split into read and write steps; the other increments build their editor
 * inline.
 */
package com.talvidex.flameslovegame;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvidex.base.utils.AppPreferences;

import java.lang.ref.WeakReference;

public final class FlamesAppPreferences extends AppPreferences {

    public static final Companion Companion = new Companion();
    public static final String KEY_FLAMES_COUNT = "flames_count";
    public static final String KEY_SHARE_FLAMES_CARD_COUNT = "share_flames_card_count";
    public static final String KEY_SAVE_FLAMES_CARD_COUNT = "save_flames_card_count";
    public static final String KEY_VIBRATION = "vibration";
    public static final String KEY_FLAMES_COUNT_APP_RATING = "flames_count_app_rating";
    public static final String KEY_FLAMES_BOARD_COUNT = "flames_board_count";

    /**
     * The context is handed on weakly to the base class. getSharedPreferences, inherited from that
     * class, supplies the store every method here uses.
     */
    public FlamesAppPreferences(WeakReference<Context> weakReference){
        super(weakReference);
    }

    private final void saveFlamesCount(int count){
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(KEY_FLAMES_COUNT, count);
        editor.apply();
    }

    public final void doFlamesCount(){
        // A fresh install reads the default 0, so the first call stores 1 and the second stores 2.
        int count = getFlamesCount()+1;
        saveFlamesCount(count);
    }

    public final int getFlamesCount(){
        return getSharedPreferences().getInt(KEY_FLAMES_COUNT, 0);
    }

    private final void saveFlamesCountAppRating(int count){
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(KEY_FLAMES_COUNT_APP_RATING, count);
        editor.apply();
    }

    public final void doFlamesCountAppRating(){
        // Unlike the other counters, this one starts at 5 and steps by 5. The first call reads the
        // default 5 and stores 10, and the next call stores 15.
        int count = getFlamesCountAppRating()+5;
        saveFlamesCountAppRating(count);
    }

    public final int getFlamesCountAppRating(){
        return getSharedPreferences().getInt(KEY_FLAMES_COUNT_APP_RATING, 5);
    }

    private final void saveShareFlamesCardCount(int count){
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(KEY_SHARE_FLAMES_CARD_COUNT, count);
        editor.apply();
    }

    public final void doShareFlamesCardCount(){
        int count = getShareFlamesCardCount()+1;
        saveShareFlamesCardCount(count);
    }

    public final int getShareFlamesCardCount(){
        return getSharedPreferences().getInt(KEY_SHARE_FLAMES_CARD_COUNT, 0);
    }

    // save
    public final void doSaveFlamesCardCount(){
        // The editor is opened before the read. That is harmless, because the read goes to the
        // preferences and not to the pending editor.
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        int count = getSaveFlamesCardCount()+1;
        editor.putInt(KEY_SAVE_FLAMES_CARD_COUNT, count);
        editor.apply();
    }

    public final int getSaveFlamesCardCount(){
        return getSharedPreferences().getInt(KEY_SAVE_FLAMES_CARD_COUNT, 0);
    }


    // vibration
    public final void actionVibration(boolean action){
        // Stores the flag exactly as given, with no toggling.
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(KEY_VIBRATION, action);
        editor.apply();
    }

    public final boolean getVibration(){
        // Defaults to true, so vibration counts as on until actionVibration(false) has been
        // called.
        return getSharedPreferences().getBoolean(KEY_VIBRATION, true);
    }

    // FLAMES_BOARD_COUNT
    public final void doFlamesBoardCount(){
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        // Same pattern as the other counters: the default is 0, so the first call stores 1.
        int count = getFlamesBoardCount()+1;
        editor.putInt(KEY_FLAMES_BOARD_COUNT, count);
        editor.apply();
    }

    public final int getFlamesBoardCount(){
        return getSharedPreferences().getInt(KEY_FLAMES_BOARD_COUNT, 0);

    }

    public static final class Companion {
        private Companion() {
        }
    }

}
