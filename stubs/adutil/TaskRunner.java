// Stand-in for a Google Mobile Ads internal task runner (not served here): remembers the thread it runs on.
package adutil;

public class TaskRunner {
    public Thread thread;

    public static void zzc(TaskRunner runner, Thread thread) {
        runner.thread = thread;
    }

    public void zza() {
    }
}
