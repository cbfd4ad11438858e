/*
 * Per-frame updater for a ValueAnimator: on each tick it passes the TextView and the animator to
 * MainActivity, updating the total-flames text for kind 0 and the flash color for any other kind.
 */
package com.talvidex.flameslovegame.ui;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class TextAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView view;
    public final int kind;

    public TextAnimationListener(TextView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 0:
                MainActivity.updateTotalFlamesText(view, animation);
                break;
            default:
                MainActivity.updateFlashColor(view, animation);
        }
    }
}
