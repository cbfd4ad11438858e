// Stand-in for a Measurement SDK internal cached value (not served here).
package measurement;

public class PrefsCache {
    public Object current;
    public Object pending;
}
