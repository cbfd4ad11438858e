/*
 * Adapts StoreMainActivity.onReviewFlowSuccess to a one-argument function, passing the Void result
 * through and returning its value.
 */
package com.talvidex.storebase.ui;

import kotlin.jvm.functions.Function1;

/**
 * Delegates to {@link StoreMainActivity#onReviewFlowSuccess}.
 */
public final class StoreMainDismissInvoker implements Function1<Void, Object> {
    public StoreMainDismissInvoker() {}

    @Override
    public final Object invoke(Void result) {
        return StoreMainActivity.onReviewFlowSuccess(result);
    }
}
