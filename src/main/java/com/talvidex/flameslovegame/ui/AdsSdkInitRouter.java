/*
 * Forwards a Mobile Ads initialization status to a static handler, MainActivity's for kind 0 and
 * ResultActivity's for any other kind. No activity is captured, so the handler gets only the
 * status.
 */
package com.talvidex.flameslovegame.ui;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public final class AdsSdkInitRouter implements OnInitializationCompleteListener {
    public final int kind;

    public AdsSdkInitRouter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        switch (kind) {
            case 0:
                MainActivity.onInitializationComplete(initializationStatus);
                break;
            default:
                ResultActivity.onAdsInitStatus(initializationStatus);
        }
    }
}
