/*
 * One class implements four callback interfaces around a single untyped target, and the type that
 * target needs depends on which callback fires. Consent results and flip completions need a
 * ResultActivity, and failures need a Kotlin function. Success results are routed by kind to one
 * of four MainActivity invokers.
 */
package com.talvidex.flameslovegame.ui;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.talvidex.flameslovegame.GoogleMobileAdsConsentManager;
import com.talvidex.multiflipview.EasyFlipView;

import com.google.android.ump.FormError;
import kotlin.jvm.functions.Function1;

public final class ResultFlowListener implements OnSuccessListener, OnFailureListener, GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener, EasyFlipView.OnFlipAnimationListener {
    public final int kind;
    public final Object target;

    public ResultFlowListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void consentGatheringComplete(FormError formError) {
        ResultActivity.onConsentResult((ResultActivity) this.target, formError);
    }

    @Override
    public void onFailure(Exception exception) {
        // Failure handling ignores kind, so every instance registered as a failure listener must
        // hold a Function1 target.
        MainActivity.onSumCountFailed((Function1<Object, Object>) this.target, exception);
    }

    @Override
    public void onSuccess(Object result) {
        // Kind 1 and every unlisted kind both expect a ResultMapper but reach different invokers,
        // transaction and update; kind 3 needs a FirestoreCallback and kind 4 a
        // FirestoreQueryFunction.
        switch (this.kind) {
            case 1:
                MainActivity.invokeTransactionCallback((ResultMapper) this.target, result);
                break;
            case 3:
                MainActivity.invokeSaveCallback((FirestoreCallback) this.target, result);
                break;
            case 4:
                MainActivity.invokeCardCallback((FirestoreQueryFunction) this.target, result);
                break;
            default:
                MainActivity.invokeOnUpdate((ResultMapper) this.target, result);
        }
    }

    @Override
    public void onViewFlipCompleted(EasyFlipView view, EasyFlipView.FlipState state) {
        ResultActivity.onFlipStateChanged((ResultActivity) this.target, view, state);
    }
}
