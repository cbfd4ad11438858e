// Stand-in for a Google Mobile Ads internal set up once with a context (not served here).
package adclient;

import android.content.Context;

public class AdContainerSetup {
    public final Object lock = new Object();
    public Context context;

    public void initialize(Context context) {
        this.context = context;
    }
}
