// Stand-in for the Measurement SDK's app hub (not served here): its context, config and components.
package measurement;

import android.content.Context;

import java.util.EnumSet;
import java.util.Set;

/**
 * Wires itself as app of prefs, storage, processor and remote client; config flags are a plain
 * set, and isFlagEnabled ignores its appId argument.
 */
public class MeasurementApp {
    public final Context context;
    public final Config config = new Config();
    public final AppLogger logger = new AppLogger();
    public final Scheduler scheduler = new Scheduler();
    public final AppId appId = new AppId();
    public final AppPrefs prefs = new AppPrefs();
    public final EventStorage storage = new EventStorage();
    public final EventProcessor processor = new EventProcessor();
    public final ServiceClient remoteClient = new ServiceClient();
    public boolean enabled = true;

    public MeasurementApp(Context context) {
        this.context = context;
        prefs.app = storage.app = processor.app = remoteClient.app = this;
    }

    public static void checkStorage(EventStorage storage) {
        checkComponent(storage);
    }

    public static void checkProcessor(EventProcessor processor) {
        checkComponent(processor);
    }

    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public AppId appIdStore() {
        return appId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ServiceClient remoteClient() {
        return remoteClient;
    }

    public static class Config {
        public boolean sessionTimerDisabled;
        public final Set<MeasurementFlags> enabledFlags = EnumSet.noneOf(MeasurementFlags.class);

        public boolean isSessionTimerDisabled() {
            return sessionTimerDisabled;
        }

        public boolean isFlagEnabled(String appId, MeasurementFlags flag) {
            return enabledFlags.contains(flag);
        }
    }
}
