// Stand-in for the Measurement SDK's measurement-enabled message (not served here).
package measurement;

public class MeasurementEnabledPayload {
}
