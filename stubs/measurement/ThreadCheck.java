// Stand-in for a Measurement SDK internal thread check (not served here): off the main thread, repost.
package measurement;

import android.os.Looper;

public final class ThreadCheck {
    private ThreadCheck() {
    }

    public static boolean needsRepost() {
        return Looper.myLooper() != Looper.getMainLooper();
    }
}
