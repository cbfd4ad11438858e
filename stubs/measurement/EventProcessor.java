// Stand-in for the Measurement SDK's event processor (not served here): session queue and events in memory.
package measurement;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import helper.AppHelper;

public class EventProcessor extends AppComponent {
    public final List<SessionEntry> sessionQueue = new ArrayList<>();

    public void runScheduled() {
    }

    public void checkReady() {
    }

    public List<SessionEntry> sessionQueue() {
        return sessionQueue;
    }

    public void processSessionQueue() {
    }

    public EventStorage storage() {
        return ((MeasurementApp) app).storage;
    }

    public AppHelper helper() {
        return new AppHelper(app);
    }

    /**
     * Only writes a log line and ignores params, while the SDK itself stores events for upload.
     */
    public void logEvent(String origin, String name, Bundle params, long timestamp) {
        Log.i("FA", "Logging event: origin=" + origin + ", name=" + name + ", timestamp=" + timestamp);
    }
}
