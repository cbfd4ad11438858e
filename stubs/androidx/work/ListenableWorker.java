// Stand-in for WorkManager's ListenableWorker (not served here): its Result and Result.Retry under short names.
package androidx.work;

public abstract class ListenableWorker {
    public abstract static class a_2 {
        public static final class b_2 extends a_2 {
        }
    }
}
