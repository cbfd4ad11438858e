/*
 * Calls getDefaultVibrator on the manager and discards the returned Vibrator.
 */
package com.talvidex.flameslovegame.ui;

import android.os.VibratorManager;

public final class VibratorHelper {

    public static void fetchDefaultVibrator(VibratorManager manager) {
        manager.getDefaultVibrator();
    }
}
