// Stand-in for Google Mobile Ads' AdSize (not served here): nothing is drawn, so the size is not kept.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    /**
     * The width and height are dropped here, whereas the real AdSize keeps them for getWidth and
     * getHeight.
     */
    public AdSize(int width, int height) {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
