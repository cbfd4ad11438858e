// Stand-in for a Measurement SDK internal feature switch (not served here).
package com.google.android.gms.internal.measurement;

public final class zzpm {
    public static boolean enabled = true;

    public static boolean zza() {
        return enabled;
    }
}
