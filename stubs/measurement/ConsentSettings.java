// Stand-in for the Measurement SDK's DMA consent settings (not served here): "source;values", source 100 when unset.
package measurement;

public class ConsentSettings {
    public final int source;
    public final String serialized;

    public ConsentSettings(int source, String serialized) {
        this.source = source;
        this.serialized = serialized;
    }

    public static ConsentSettings parse(String serialized) {
        if (serialized == null) {
            return new ConsentSettings(100, null);
        }
        return new ConsentSettings(Integer.parseInt(serialized.split(";")[0]), serialized);
    }
}
