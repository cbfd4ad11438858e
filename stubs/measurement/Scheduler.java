// Stand-in for the Measurement SDK's worker scheduler (not served here).
package measurement;

public class Scheduler {
    public void checkThread() {
    }
}
