package com.talvidex.storebase.ui;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.jvm.functions.Function1;

/**
 * Delegates to {@link StoreMainActivity#onResumeUpdateInfo}.
 */
public final class StoreMainInvoker implements Function1<AppUpdateInfo, Object> {
    public final StoreMainActivity activity;

    public StoreMainInvoker(StoreMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(AppUpdateInfo info) {
        // An argument that is not an AppUpdateInfo throws ClassCastException here.
        return StoreMainActivity.onResumeUpdateInfo(activity, info);
    }
}
