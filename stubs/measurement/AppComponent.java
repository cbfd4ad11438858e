// Stand-in for the Measurement SDK's component base (not served here): a part of a MeasurementApp.
package measurement;

public class AppComponent {
    public Object app;

    public void checkThread() {
    }

    public AppLogger zzj() {
        return ((MeasurementApp) app).logger;
    }

    public AppPrefs prefs() {
        return ((MeasurementApp) app).prefs;
    }
}
