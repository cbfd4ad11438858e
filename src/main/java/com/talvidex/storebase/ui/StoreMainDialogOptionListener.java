/*
 * Routes a dialog button click to one of two static StoreMainActivity handlers, passing along the
 * captured activity and the dialog and button index unchanged.
 */
package com.talvidex.storebase.ui;

import android.content.DialogInterface;

/**
 * Dialog button listener; dispatches to {@link StoreMainActivity} by {@code kind}.
 */
public final class StoreMainDialogOptionListener implements DialogInterface.OnClickListener {
    public final StoreMainActivity activity;

    public final int kind;

    public StoreMainDialogOptionListener(StoreMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only kind 0 reaches the rate-now handler; any other value falls to the no-thanks
        // handler.
        switch (kind) {
            case 0:
                StoreMainActivity.onRateNowClick(activity, dialog, which);
                return;
            default:
                StoreMainActivity.onNoThanksClick(activity, dialog, which);
        }
    }
}
