// Stand-in for the Measurement SDK's engagement timer (not served here): its pending task and the last time recorded.
package measurement;

public class SessionTimer {
    public final PendingTask pendingTask = new PendingTask();
    public long recordedMs;

    public void record(long elapsedMs, boolean force, boolean fromBackground) {
        recordedMs = elapsedMs;
    }

    public static class PendingTask {
        public boolean cancelled;

        public void cancel() {
            cancelled = true;
        }
    }
}
