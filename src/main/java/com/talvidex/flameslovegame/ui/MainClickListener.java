/*
 * Click listener for MainActivity: kind 0 goes to the disclaimer-agree handler and any other kind
 * to the total-flames handler, each receiving the activity and the clicked view.
 */
package com.talvidex.flameslovegame.ui;

import android.view.View;

public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public MainClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                MainActivity.onDisclaimerAgree(activity, v);
                break;
            default:
                MainActivity.onTotalFlamesClicked(activity, v);
        }
    }
}
