package com.talvidex.storebase.ui;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.jvm.functions.Function1;

/**
 * Delegates to {@link StoreMainActivity#updateAvailabilityCheck} with a captured flag.
 */
public final class StoreMainFlagInvoker implements Function1<AppUpdateInfo, Object> {
    public final StoreMainActivity activity;

    public final boolean flag;

    /**
     * The flag is fixed here and passed unchanged on every invoke.
     */
    public StoreMainFlagInvoker(StoreMainActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final Object invoke(AppUpdateInfo info) {
        // Anything other than an AppUpdateInfo throws ClassCastException.
        return StoreMainActivity.updateAvailabilityCheck(activity, flag, info);
    }
}
