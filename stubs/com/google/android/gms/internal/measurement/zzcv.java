// Stand-in for the Measurement SDK's remote result callback (not served here).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzcv {
    void zza(Bundle result) throws RemoteException;
}
