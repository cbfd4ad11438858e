// Stand-in for a Firestore client task (not served here): the user-change step, which the in-memory store does not need.
package dispatch;

public final class IndexedTask implements Runnable {
    public IndexedTask(int index, Object client, Object user) {
    }

    @Override
    public void run() {
        // The in-memory store keeps no per-user state, so a user change has nothing to update.
    }
}
