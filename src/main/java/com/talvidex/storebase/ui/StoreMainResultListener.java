package com.talvidex.storebase.ui;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Forwards result and failure callbacks to {@link StoreMainActivity}.
 */
public final class StoreMainResultListener implements OnFailureListener, androidx.activity.result.ActivityResultCallback {
    public final StoreMainActivity activity;

    public StoreMainResultListener(StoreMainActivity activity) {
        this.activity = activity;
    }

    /**
     * The argument must be an ActivityResult, or the cast throws ClassCastException.
     */
    @Override
    public void onActivityResult(Object p1) {
        StoreMainActivity.onUpdateFlowResult(activity, (androidx.activity.result.ActivityResult) p1);
    }

    /**
     * Every failure is handled as a review launch failure.
     */
    @Override
    public void onFailure(Exception p1) {
        StoreMainActivity.onReviewLaunchFailure(activity, p1);
    }
}
