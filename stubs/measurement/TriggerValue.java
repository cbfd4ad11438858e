// Stand-in for the Measurement SDK's user-property value (not served here).
package measurement;

public class TriggerValue {
    public final long timestamp;
    public final Object value;
    public final String name;
    public final String origin;

    public TriggerValue(long timestamp, Object value, String name, String origin) {
        this.timestamp = timestamp;
        this.value = value;
        this.name = name;
        this.origin = origin;
    }
}
