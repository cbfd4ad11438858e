// Stand-in for the Google Mobile Ads internal crash reporter (not served here): writes to the Android log.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class zzbty {
    private static final zzbty INSTANCE = new zzbty();

    public static zzbty zza(Context context) {
        return INSTANCE;
    }

    public void zzf(Throwable t, String tag) {
        Log.e("Ads", tag, t);
    }
}
