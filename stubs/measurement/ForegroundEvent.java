// Stand-in for a Measurement SDK internal going-to-background event (not served here).
package measurement;

import lifecycle.ForegroundTracker;

public class ForegroundEvent {
    public ForegroundTracker tracker;
    public long elapsedTime;
    public long timestamp;
}
