// Stand-in for Firestore's internal work queue (not served here): runs tasks in order on the main looper.
package queue;

import android.os.Handler;
import android.os.Looper;

public class WorkQueue {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void enqueue(Runnable task) {
        handler.post(task);
    }
}
