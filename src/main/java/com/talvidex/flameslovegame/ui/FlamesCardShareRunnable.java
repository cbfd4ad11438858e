/*
 * Posted UI work with two uses. Kind 0 sends a share intent from a ResultActivity, and any other
 * kind sets the payload as a TextView's text through MainActivity.setFadedText. The callback and
 * payload types must match the kind, or run throws ClassCastException.
 */
package com.talvidex.flameslovegame.ui;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;

public final class FlamesCardShareRunnable implements Runnable {
    public final KeyEvent.Callback callback;
    public final Object payload;
    public final int kind;

    public FlamesCardShareRunnable(KeyEvent.Callback callback, Object payload, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Kind 0 needs a ResultActivity callback and a Ref.ObjectRef holding the share intent.
                Ref.ObjectRef<Intent> shareIntent = (Ref.ObjectRef<Intent>) this.payload;
                ResultActivity.sendShareIntent((ResultActivity) this.callback, shareIntent);
                break;
            default:
                MainActivity.setFadedText((TextView) this.callback, (CharSequence) this.payload);
        }
    }
}
