// Stand-in for a Google Mobile Ads internal ad request (not served here).
package adclient;

public class AdLoadRequest {
}
