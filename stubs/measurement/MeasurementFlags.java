// Stand-in for the Measurement SDK's feature flags (not served here).
package measurement;

public enum MeasurementFlags {
    backgroundTimestampFlag,
    sessionIdFlag
}
