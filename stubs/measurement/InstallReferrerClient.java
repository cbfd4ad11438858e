// Stand-in for the Measurement SDK's install-referrer client (not served here).
package measurement;

public class InstallReferrerClient {
    public MeasurementApp app;
}
