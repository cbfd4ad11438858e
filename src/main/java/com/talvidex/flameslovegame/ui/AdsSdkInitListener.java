/*
 * Receives the Mobile Ads SDK initialization callback and forwards its status to one screen's
 * static handler. The instance captures no activity, so only the status reaches that handler and
 * the listener can be built before any screen reference exists.
 */
package com.talvidex.flameslovegame.ui;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * Ad SDK init completion for four screens. Kinds 0 to 2 pick BaseAdsActivity,
 * FlamesCardsBoardActivity and ResultActivity, and every other kind goes to SplashActivity.
 */
public final class AdsSdkInitListener implements OnInitializationCompleteListener {
    /**
     * Fixed at construction, so one instance routes every callback it receives to the same screen;
     * negative or unlisted values are not rejected.
     */
    public final int kind;

    public AdsSdkInitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        switch (kind) {
            case 0:
                BaseAdsActivity.onInitializationComplete(initializationStatus);
                break;
            case 1:
                FlamesCardsBoardActivity.onInitializationComplete(initializationStatus);
                break;
            case 2:
                ResultActivity.onInitializationComplete(initializationStatus);
                break;
            default:
                SplashActivity.onMobileAdsInitialized(initializationStatus);
        }
    }
}
