// Stand-in for a Measurement SDK internal activity tracker (not served here): its owner.
package lifecycle;

public class ForegroundTracker {
    public Object owner;
}
