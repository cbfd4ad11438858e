/*
 * Builds a waveform vibration from the timing pattern; the repeat index of -1 plays it once
 * without looping.
 */
package com.talvidex.flameslovegame.ui;

import android.os.VibrationEffect;

public final class WaveformHelper {

    public static VibrationEffect waveformEffect(long[] pattern) {
        return VibrationEffect.createWaveform(pattern, -1);
    }
}
