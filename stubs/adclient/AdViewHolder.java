// Stand-in for the Google Mobile Ads client behind an ad view (not served here): its container, manager and request.
package adclient;

import android.view.ViewGroup;

public class AdViewHolder {
    public final ViewGroup container;
    public AdViewInterface adManager;
    public Object request;

    public AdViewHolder(ViewGroup container) {
        this.container = container;
    }

    public void load(Object request) {
        this.request = request;
    }
}
