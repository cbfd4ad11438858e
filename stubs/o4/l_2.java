// Stand-in for Firestore's Util.exceptionFromStatus under its short name (not served here).
package o4;

import com.google.firebase.firestore.FirebaseFirestoreException;

import io.grpc.Status;

public final class l_2 {
    private l_2() {
    }

    public static Throwable f(Status status) {
        return new FirebaseFirestoreException(status.description, FirebaseFirestoreException.Code.UNKNOWN, null);
    }
}
