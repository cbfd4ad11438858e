package com.talvidex.flameslovegame.ui;

import android.view.View;

import com.talvidex.storebase.ui.BaseStoreActivity;

/**
 * Reverse of ResultActionClickListener: kind 0 shares from a ResultActivity, and other kinds retry
 * from a ResultActivity. A mismatched type throws on click.
 */
public final class ResultOptionClickListener implements View.OnClickListener {
    public final BaseStoreActivity activity;
    public final int kind;

    public ResultOptionClickListener(BaseStoreActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ResultActivity.onShareClick((ResultActivity) activity, v);
                break;
            default:
                ResultActivity.onTryAgainClick((ResultActivity) activity, v);
        }
    }
}
