// Stand-in for the Measurement SDK's event storage (not served here): builds events and answers callbacks.
package measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzcv;

/**
 * Builds events from name and params only; other createEvent arguments are ignored.
 */
public class EventStorage extends AppComponent {
    public long status;

    public long registrationStatus() {
        return status;
    }

    public EventRecord createEvent(String name, Bundle params, String origin, long timestamp, boolean checkName) {
        return new EventRecord(name, params);
    }

    public void deliverLong(zzcv callback, Long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            callback.zza(bundle);
        } catch (RemoteException e) {
            zzj().error.logValue("Error returning long value to wrapper", e);
        }
    }
}
