package com.talvidex.flameslovegame.ui;

import adsinit.InitCompleteListener;
import adsinit.InitStatus;

/**
 * Ad SDK init completion for four screens. Kinds 0 to 2 pick BaseAdsActivity,
 * FlamesCardsBoardActivity and ResultActivity2, and every other kind goes to SplashActivity.
 */
public final class AdsSdkInitListener implements InitCompleteListener {
    public final int kind;

    public AdsSdkInitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitComplete(InitStatus initializationStatus) {
        switch (kind) {
            case 0:
                BaseAdsActivity$initializeMobileAdsSdk$1.onInitializationComplete(initializationStatus);
                break;
            case 1:
                FlamesCardsBoardActivity$initializeMobileAdsSdk$1.onInitializationComplete(initializationStatus);
                break;
            case 2:
                ResultActivity2$initializeMobileAdsSdk$1.onInitializationComplete(initializationStatus);
                break;
            default:
                SplashActivity$initializeMobileAdsSdk$1.onMobileAdsInitialized(initializationStatus);
        }
    }
}
