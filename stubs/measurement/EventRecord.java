// Stand-in for the Measurement SDK's event record (not served here): a name and its parameters.
package measurement;

import android.os.Bundle;

public class EventRecord {
    public final String name;
    public final Bundle params;

    public EventRecord(String name, Bundle params) {
        this.name = name;
        this.params = params;
    }
}
