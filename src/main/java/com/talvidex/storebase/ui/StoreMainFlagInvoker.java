package com.talvidex.storebase.ui;

import j5.l_2;

/**
 * Delegates to {@link StoreMainActivity#updateAvailabilityCheck} with a captured flag.
 */
public final class StoreMainFlagInvoker implements l_2 {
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
    public final Object invoke(Object p1) {
        // Anything other than an AppUpdateInfo throws ClassCastException.
        com.google.android.play.core.appupdate.AppUpdateInfo info = (com.google.android.play.core.appupdate.AppUpdateInfo) p1;
        return StoreMainActivity.updateAvailabilityCheck(activity, flag, info);
    }
}
