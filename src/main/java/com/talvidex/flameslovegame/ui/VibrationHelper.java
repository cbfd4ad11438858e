/*
 * Builds a one-shot vibration lasting the given milliseconds at amplitude 1, the lowest nonzero
 * strength.
 */
package com.talvidex.flameslovegame.ui;

import android.os.VibrationEffect;

public final class VibrationHelper {

    public static VibrationEffect oneShotEffect(long millis) {
        VibrationEffect effect = VibrationEffect.createOneShot(millis, 1);
        return effect;
    }
}
