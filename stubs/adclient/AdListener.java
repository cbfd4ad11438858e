// Stand-in for the Google Mobile Ads remote ad listener (not served here).
package adclient;

import android.os.RemoteException;

public interface AdListener {
    void zze(int errorCode) throws RemoteException;
}
