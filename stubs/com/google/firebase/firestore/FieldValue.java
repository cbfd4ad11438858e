// Stand-in for Cloud Firestore (not served here): write-time values (increment, server timestamp) for the in-memory store.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

public class FieldValue {
    /** The increment, or null for the server timestamp. */
    private final Long increment;

    private FieldValue(Long increment) {
        this.increment = increment;
    }

    public static FieldValue increment(long l) {
        return new FieldValue(l);
    }

    public static FieldValue serverTimestamp() {
        return new FieldValue(null);
    }

    /** The stored value once this is written over previous; an absent or non-number field starts at the increment. */
    Object apply(Object previous) {
        if (increment == null) {
            // This uses the device clock at write time, unlike Firestore, which stamps the
            // server's time.
            return Timestamp.now();
        }
        if (previous instanceof Long) {
            return (Long) previous + increment;
        }
        return previous instanceof Double ? (Object) ((Double) previous + increment) : (Object) increment;
    }
}
