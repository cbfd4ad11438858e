package com.talvidex.storebase.ui;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Forwards result and failure callbacks to {@link StoreMainActivity}.
 */
public final class StoreMainResultListener implements OnFailureListener, d.b_2 {
    public final StoreMainActivity activity;

    public StoreMainResultListener(StoreMainActivity activity) {
        this.activity = activity;
    }

    /**
     * The argument must be a d.a_2, or the cast throws ClassCastException.
     */
    @Override
    public void a(Object p1) {
        StoreMainActivity.onUpdateFlowResult(activity, (d.a_2) p1);
    }

    /**
     * Every failure is handled as a review launch failure.
     */
    @Override
    public void onFailure(Exception p1) {
        StoreMainActivity.onReviewLaunchFailure(activity, p1);
    }
}
