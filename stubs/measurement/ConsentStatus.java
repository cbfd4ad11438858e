// Stand-in for the Measurement SDK's consent status (not served here): the consent types granted.
package measurement;

import java.util.EnumSet;
import java.util.Set;

public class ConsentStatus {
    public static final ConsentStatus DEFAULT = new ConsentStatus(EnumSet.allOf(ConsentType.class));

    public final Set<ConsentType> granted;

    public ConsentStatus(Set<ConsentType> granted) {
        this.granted = granted;
    }

    public boolean isGranted(ConsentType type) {
        return granted.contains(type);
    }

    public enum ConsentType {
        ANALYTICS_STORAGE
    }
}
