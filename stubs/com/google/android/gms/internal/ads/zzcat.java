// Stand-in for the Google Mobile Ads internal logger (not served here): writes to the Android log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzcat {
    private zzcat() {
    }

    public static void zzh(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }

    public static void zzk(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }

    public static void zzl(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }
}
