// Stand-in for the Google Mobile Ads remote ad-manager interface (not served here): resume, pause, destroy.
package adclient;

import android.os.RemoteException;

public interface AdViewInterface {
    void zzB() throws RemoteException;

    void zzz() throws RemoteException;

    void zzx() throws RemoteException;
}
