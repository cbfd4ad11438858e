/*
 * Runs one of six screen actions picked by an integer kind, so a single Runnable class can serve
 * several activities and a view. run casts the stored callback to the type its kind needs and
 * calls that class's static method.
 */
package com.talvidex.flameslovegame.ui;

import android.view.KeyEvent;
import android.view.View;

public final class ActivityActionRunnable implements Runnable {
    public final KeyEvent.Callback callback;
    public final int kind;

    public ActivityActionRunnable(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Kinds 0 to 4 need a BaseAdsActivity, FlamesCardsBoardActivity, ResultActivity,
        // SplashActivity and a View in that order; any other value needs a MainActivity, and a
        // mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                BaseAdsActivity.loadBannerOnUiThread((BaseAdsActivity) callback);
                break;
            case 1:
                FlamesCardsBoardActivity.loadBannerOnUiThread((FlamesCardsBoardActivity) callback);
                break;
            case 2:
                ResultActivity.loadBannerAfterInit((ResultActivity) callback);
                break;
            case 3:
                SplashActivity.loadAdOnMainThread((SplashActivity) callback);
                break;
            case 4:
                MainActivity.bounceView((View) callback);
                break;
            default:
                MainActivity.hideFlamesTexts((MainActivity) callback);
        }
    }
}
