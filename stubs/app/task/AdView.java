// Stand-in for Google Mobile Ads' BaseAdView (not served here): a view group with its ad client.
package app.task;

import android.content.Context;
import android.widget.FrameLayout;

import adclient.AdViewHolder;

public class AdView extends FrameLayout {
    public final AdViewHolder holder = new AdViewHolder(this);

    public AdView(Context context) {
        super(context);
    }
}
