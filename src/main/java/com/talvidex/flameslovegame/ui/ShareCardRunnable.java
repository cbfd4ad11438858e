package com.talvidex.flameslovegame.ui;

import android.content.Intent;

import com.talvidex.storebase.ui.BaseStoreActivity;

import kotlin.jvm.internal.Ref;

/**
 * Kind 0 expects a ResultActivity and a Ref.ObjectRef share intent. Any other kind expects a MainActivity and
 * the Intent that starts the result screen.
 */
public final class ShareCardRunnable implements Runnable {
    public final BaseStoreActivity activity;
    public final Object payload;
    public final int kind;

    public ShareCardRunnable(BaseStoreActivity activity, Object payload, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Ref.ObjectRef<Intent> shareIntent = (Ref.ObjectRef<Intent>) this.payload;
                ResultActivity.launchShareIntent((ResultActivity) this.activity, shareIntent);
                break;
            default:
                MainActivity.startResultActivity((MainActivity) this.activity, (Intent) this.payload);
        }
    }
}
