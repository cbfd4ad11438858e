// Stand-in for the Google Mobile Ads request-parcel factory (not served here): the request goes out as it is.
package adclient;

import android.content.Context;

public final class AdRequestFactory {
    private AdRequestFactory() {
    }

    public static Object build(Context context, AdLoadRequest request) {
        return request;
    }
}
