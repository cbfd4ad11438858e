// Stand-in for WorkManager's ConstraintTrackingWorker (not served here): lock, constraints-unmet flag and future.
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker extends ListenableWorker {
    public final Object h = new Object();
    public volatile boolean i;
    public final SettableFuture<Object> j = new SettableFuture<>();
}
