// Stand-in for the Google Mobile Ads internal app settings (not served here): their JSON and last-update time.
package com.google.android.gms.internal.ads;

public final class zzbzw {
    private final String json;
    private final long lastUpdateMs;

    public zzbzw(String json, long lastUpdateMs) {
        this.json = json;
        this.lastUpdateMs = lastUpdateMs;
    }

    public String zzc() {
        return json;
    }

    public long zza() {
        return lastUpdateMs;
    }
}
