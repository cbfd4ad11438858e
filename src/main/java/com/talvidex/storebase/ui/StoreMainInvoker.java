package com.talvidex.storebase.ui;

import j5.l_2;

/**
 * Delegates to {@link StoreMainActivity#onResumeUpdateInfo}.
 */
public final class StoreMainInvoker implements l_2 {
    public final StoreMainActivity activity;

    public StoreMainInvoker(StoreMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        // An argument that is not an f3.a_2 throws ClassCastException here.
        return StoreMainActivity.onResumeUpdateInfo(activity, (f3.a_2) p1);
    }
}
