package com.talvidex.flameslovegame.ui;

import android.view.View;

import com.talvidex.storebase.ui.BaseStoreActivity;

/**
 * Kind 0 needs a ResultActivity (try again), and any other kind needs a ResultActivity (share). A
 * mismatched activity throws ClassCastException on click.
 */
public final class ResultActionClickListener implements View.OnClickListener {
    public final BaseStoreActivity activity;
    public final int kind;

    public ResultActionClickListener(BaseStoreActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ResultActivity.onTryAgainClick((ResultActivity) activity, v);
                break;
            default:
                ResultActivity.onShareClick((ResultActivity) activity, v);
        }
    }
}
