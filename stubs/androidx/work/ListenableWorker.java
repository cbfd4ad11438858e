// Stand-in for WorkManager's ListenableWorker: its Result and Result.Retry. The library is served, but
// app/task reaches package-private fields of its ConstraintTrackingWorker, so the three stay stand-ins.
package androidx.work;

public abstract class ListenableWorker {
    public abstract static class Result {
        public static Result retry() {
            return new Retry();
        }

        public static final class Retry extends Result {
        }
    }
}
