/*
 * Writes debug messages to logcat under one fixed tag; d is a shorter name that goes through log.
 */
package logging;

import android.util.Log;

/**
 * The app's debug logger: one tag for every screen and helper.
 */
public final class AppLogger {
    private static final String TAG = "FlamesApp";

    private AppLogger() {
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String msg) {
        log(msg);
    }
}
