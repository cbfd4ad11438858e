// Stand-in for the Measurement SDK's service client (not served here): the bound service and the properties sent.
package measurement;

import java.util.ArrayList;
import java.util.List;

public class ServiceClient extends AppComponent {
    public ServiceInterface service;
    public boolean serviceDisabled;
    public final List<ConditionalUserProperty> conditionalProperties = new ArrayList<>();

    public boolean isServiceDisabled() {
        return serviceDisabled;
    }

    public void refreshIdleTimer() {
    }

    public void drainPendingCalls() {
    }

    public void onDisconnected() {
    }

    public void setConditionalProperty(ConditionalUserProperty property) {
        conditionalProperties.add(property);
    }

    public void onConsentChanged(boolean fromInit) {
    }
}
