// Stand-in for a Google Mobile Ads internal result element (not served here).
package com.google.android.gms.internal.ads;

public class zzdoi {
}
