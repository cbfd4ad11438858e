// Stand-in for Firestore's util.Util (not served here): exceptionFromStatus.
package com.google.firebase.firestore.util;

import com.google.firebase.firestore.FirebaseFirestoreException;

import io.grpc.Status;

public final class Util {
    private Util() {
    }

    public static FirebaseFirestoreException exceptionFromStatus(Status status) {
        // Always UNKNOWN; Firestore maps the gRPC status code.
        return new FirebaseFirestoreException(status.getDescription(), FirebaseFirestoreException.Code.UNKNOWN, null);
    }
}
