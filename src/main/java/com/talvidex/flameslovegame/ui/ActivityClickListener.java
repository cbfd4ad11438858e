/*
 * Click listener for MainActivity that sends kind 0 to the disclaimer-disagree handler and any
 * other kind to the calculate handler, passing the activity and the clicked view.
 */
package com.talvidex.flameslovegame.ui;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public ActivityClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                MainActivity.onDisclaimerDisagree(activity, v);
                break;
            default:
                MainActivity.onCalculateClicked(activity, v);
        }
    }
}
