/*
 * Failure listener that hands the exception to one of three MainActivity handlers by kind: 0 for
 * update failures, 1 for saving a card, and any other kind for logging a save error.
 */
package com.talvidex.flameslovegame.ui;

import com.google.android.gms.tasks.OnFailureListener;

public final class ErrorRouter implements OnFailureListener {
    public final int kind;

    public ErrorRouter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (kind) {
            case 0:
                MainActivity.onUpdateFailed(exception);
                break;
            case 1:
                MainActivity.onSaveCardFailed(exception);
                break;
            default:
                MainActivity.logSaveError(exception);
        }
    }
}
