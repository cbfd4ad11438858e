// Stand-in for the Measurement SDK's foreground tracking (not served here).
package measurement;

public class AppForeground extends AppComponent {
    public boolean inBackground;
    public final SessionTimer sessionTimer = new SessionTimer();

    public EventProcessor eventLogger() {
        return ((MeasurementApp) app).processor;
    }
}
