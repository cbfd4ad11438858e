// Stand-in for the Measurement SDK's stored preferences (not served here): in memory, consent in SharedPreferences.
package measurement;

import android.content.SharedPreferences;
import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class AppPrefs extends AppComponent {
    public final AtomicBoolean backgrounded = new AtomicBoolean();
    public final AtomicLong sessionId = new AtomicLong();
    public final SparseArray<Long> sessionTimestamps = new SparseArray<>();
    public ConsentStatus consentStatus = ConsentStatus.DEFAULT;
    public long sessionEndMs;

    public SparseArray<Long> sessionTimestamps() {
        return sessionTimestamps;
    }

    public ConsentStatus consentStatus() {
        return consentStatus;
    }

    public boolean isSessionExpired(long nowMs) {
        return nowMs >= sessionEndMs;
    }

    public SharedPreferences sharedPreferences() {
        return ((MeasurementApp) app).context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
    }
}
