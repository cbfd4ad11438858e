// Stand-in for Firestore's internal assertion (not served here): hands on to Play services' Preconditions.
package checks;

import com.google.android.gms.common.internal.Preconditions;

public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(boolean condition, String message) {
        Preconditions.checkState(condition, message);
    }
}
