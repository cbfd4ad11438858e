// Stand-in for the Play install-referrer service interface (not served here).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzby {
    Bundle zza(Bundle request) throws RemoteException;
}
