// Stand-in for the Google Mobile Ads internal futures helper (not served here): an already completed future.
package com.google.android.gms.internal.ads;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public final class zzfzt {
    private zzfzt() {
    }

    public static <V> ListenableFuture<V> zzh(V value) {
        ResolvableFuture<V> future = ResolvableFuture.create();
        future.set(value);
        return future;
    }
}
