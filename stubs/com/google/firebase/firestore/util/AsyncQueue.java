// Stand-in for Firestore's internal work queue (not served here): runs tasks in order on the main looper.
package com.google.firebase.firestore.util;

import android.os.Handler;
import android.os.Looper;

public class AsyncQueue {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void enqueueAndForget(Runnable task) {
        // Main looper here; Firestore uses a worker thread.
        handler.post(task);
    }
}
