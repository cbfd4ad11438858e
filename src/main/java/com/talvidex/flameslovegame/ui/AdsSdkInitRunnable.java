/*
 * Posted work that loads ads for a screen: kind 0 casts the stored activity to MainActivity and
 * loads its ads, and any other kind casts it to ResultActivity and loads its banner, throwing
 * ClassCastException on a mismatch.
 */
package com.talvidex.flameslovegame.ui;

import com.talvidex.storebase.ui.BaseStoreActivity;

public final class AdsSdkInitRunnable implements Runnable {
    public final BaseStoreActivity activity;
    public final int kind;

    public AdsSdkInitRunnable(BaseStoreActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MainActivity.loadAdsOnUiThread((MainActivity) activity);
                break;
            default:
                ResultActivity.loadBannerAfterInit((ResultActivity) activity);
        }
    }
}
