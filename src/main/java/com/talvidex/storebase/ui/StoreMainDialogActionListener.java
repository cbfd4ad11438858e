/*
 * Routes a dialog button click to one of two static StoreMainActivity handlers, passing along the
 * captured activity and the dialog and button index unchanged.
 */
package com.talvidex.storebase.ui;

import android.content.DialogInterface;

/**
 * Dialog button listener; dispatches to {@link StoreMainActivity} by {@code kind}.
 */
public final class StoreMainDialogActionListener implements DialogInterface.OnClickListener {
    public final StoreMainActivity activity;

    public final int kind;

    public StoreMainDialogActionListener(StoreMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Kind 0 means remind later; every other kind, including 1, goes to update later.
        switch (kind) {
            case 0:
                StoreMainActivity.onRemindLaterClick(activity, dialog, which);
                return;
            default:
                StoreMainActivity.onUpdateLaterClick(activity, dialog, which);
        }
    }
}
