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
        // An argument that is not an AppUpdateInfo throws ClassCastException here.
        return StoreMainActivity.onResumeUpdateInfo(activity, (com.google.android.play.core.appupdate.AppUpdateInfo) p1);
    }
}
