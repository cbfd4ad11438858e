package com.talvidex.storebase.ui;

import j5.l_2;

/**
 * Delegates to {@link StoreMainActivity#onReviewFlowSuccess}.
 */
public final class StoreMainDismissInvoker implements l_2 {
    public StoreMainDismissInvoker() {}

    @Override
    public final Object invoke(Object p1) {
        // The cast to Void accepts only null; any other object throws ClassCastException.
        return StoreMainActivity.onReviewFlowSuccess((Void) p1);
    }
}
