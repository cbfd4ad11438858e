// Stand-in for WorkManager's ConstraintTrackingWorker (see ListenableWorker): lock, constraints-unmet flag and future.
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker extends ListenableWorker {
    public final Object mLock = new Object();
    public volatile boolean mAreConstraintsUnmet;
    public final SettableFuture<ListenableWorker.Result> mFuture = new SettableFuture<>();
}
