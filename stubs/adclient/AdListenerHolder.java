// Stand-in for a Google Mobile Ads internal that reaches the ad listener through its loader (not served here).
package adclient;

public class AdListenerHolder {
    public final Loader loader = new Loader();

    public static class Loader {
        public AdListener listener;
    }
}
