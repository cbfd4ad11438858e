package com.talvidex.flameslovegame.ui;

import adsinit.InitCompleteListener;
import adsinit.InitStatus;

/**
 * Forwards ad SDK init completion. Kind 0 goes to MainActivity's handler, and every other kind
 * goes to ResultActivity's handler.
 */
public final class AdsSdkInitRouter implements InitCompleteListener {
    public final int kind;

    public AdsSdkInitRouter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitComplete(InitStatus initializationStatus) {
        switch (kind) {
            case 0:
                MainActivity$initializeMobileAdsSdk$1.onInitializationComplete(initializationStatus);
                break;
            default:
                ResultActivity$initializeMobileAdsSdk$1.onAdsInitStatus(initializationStatus);
        }
    }
}
