package com.talvidex.storebase.ui;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.jvm.functions.Function1;

/**
 * Forwards update info to one of two {@link InAppUpdate} handlers, chosen by {@code kind}.
 */
public final class InAppUpdateCallback implements Function1<AppUpdateInfo, Object> {
    public final InAppUpdate update;
    public final int kind;

    public InAppUpdateCallback(InAppUpdate update, int kind) {
        this.update = update;
        this.kind = kind;
    }

    /**
     * kind 0 goes to onUpdateInfoChecked; any other value goes to onUpdateInfoResumed. The
     * argument must be an AppUpdateInfo.
     */
    @Override public Object invoke(AppUpdateInfo info) {
        switch (kind) {
            case 0:
                return InAppUpdate.onUpdateInfoChecked(update, info);
            default:
                return InAppUpdate.onUpdateInfoResumed(update, info);
        }
    }
}
