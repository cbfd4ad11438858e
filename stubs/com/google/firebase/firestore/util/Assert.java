// Stand-in for Firestore's internal assertion (not served here): hands on to Play services' Preconditions.
package com.google.firebase.firestore.util;

import com.google.android.gms.common.internal.Preconditions;

public final class Assert {
    private Assert() {
    }

    public static void hardAssert(boolean condition, String message, Object... args) {
        // Throws IllegalStateException here; Firestore throws AssertionError.
        Preconditions.checkState(condition, String.format(message, args));
    }
}
