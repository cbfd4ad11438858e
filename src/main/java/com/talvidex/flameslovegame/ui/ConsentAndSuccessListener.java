/*
 * One class serves two callback roles. As a consent-gathering listener it hands the form error to
 * the screen picked by kind, and as a task success listener it passes the task result to one of
 * two MainActivity invokers. The target is an untyped Object whose real type depends on the kind
 * and the role, and a mismatch throws ClassCastException only when the callback fires.
 */
package com.talvidex.flameslovegame.ui;

import com.google.android.gms.tasks.OnSuccessListener;
import com.talvidex.flameslovegame.GoogleMobileAdsConsentManager;

import com.google.android.ump.FormError;

public final class ConsentAndSuccessListener
        implements GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener,
        OnSuccessListener {

    public final int kind;
    public final Object target;

    public ConsentAndSuccessListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void consentGatheringComplete(FormError error) {
        switch (this.kind) {
            case 0:
                BaseAdsActivity.onConsentGathered((BaseAdsActivity) this.target, error);
                break;
            case 1:
                FlamesCardsBoardActivity.onConsentStatusUpdated((FlamesCardsBoardActivity) this.target, error);
                break;
            case 4:
                MainActivity.onConsentGathered((MainActivity) this.target, error);
                break;
            case 6:
                ResultActivity.showAdsConsentResult((ResultActivity) this.target, error);
                break;
            default:
                SplashActivity.handleConsentResult((SplashActivity) this.target, error);
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Kind 2 must wrap a FirestoreResultMapper; every other kind is treated as holding a
        // ValueMapper.
        switch (this.kind) {
            case 2:
                MainActivity.invokeSumCallback((FirestoreResultMapper) this.target, result);
                break;
            default:
                MainActivity.invokeValueCallback((ValueMapper) this.target, result);
        }
    }
}
