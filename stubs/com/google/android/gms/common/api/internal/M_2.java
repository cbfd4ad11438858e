// Stand-in for a Play services internal that hands a connection result to its callback (not served here).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public class M_2 {
    public Callback h;

    public interface Callback {
        void b(ConnectionResult result);
    }
}
