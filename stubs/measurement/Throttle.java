// Stand-in for a Measurement SDK internal delayed task (not served here): its pending time.
package measurement;

public class Throttle {
    public long pendingTime;

    public void fire() {
    }
}
