package com.talvidex.storebase.ui;

import j5.l_2;

/**
 * Forwards update info to one of two {@link InAppUpdate} handlers, chosen by {@code kind}.
 */
public final class InAppUpdateCallback implements l_2 {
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
    @Override public Object invoke(Object p1) {
        switch (kind) {
            case 0:
                return InAppUpdate.onUpdateInfoChecked(update, (com.google.android.play.core.appupdate.AppUpdateInfo) p1);
            default:
                return InAppUpdate.onUpdateInfoResumed(update, (com.google.android.play.core.appupdate.AppUpdateInfo) p1);
        }
    }
}
