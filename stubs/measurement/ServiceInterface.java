// Stand-in for the Measurement service's remote interface (not served here).
package measurement;

import android.os.RemoteException;

public interface ServiceInterface {
    void setMeasurementEnabled(MeasurementEnabledPayload payload) throws RemoteException;
}
