// Stand-in for a Play services internal that hands a connection result to its callback (not served here).
package com.google.android.gms.common.api.internal;

import adcommon.AdError;

public class M_2 {
    public Callback h;

    public interface Callback {
        void b(AdError error);
    }
}
