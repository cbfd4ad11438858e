// Stand-in for Cloud Firestore (not served here): an in-memory store of document path -> fields, with snapshot listeners.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private final Map<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Watch<?>> watches = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * This needs no FirebaseApp, while Firestore's getInstance throws IllegalStateException when
     * the default app is not initialized.
     */
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    /** Runs the function against the current documents and commits its writes together. */
    public <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> function) {
        // This runs the function once, on the calling thread, holding the store's lock, while
        // Firestore runs it off the main thread and retries on contention, up to five attempts by
        // default.
        return call(() -> {
            synchronized (this) {
                Transaction transaction = new Transaction();
                TResult result = function.apply(transaction);
                commit(transaction.writes, false);
                return result;
            }
        });
    }

    static <T> Task<T> call(Callable<T> work) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        try {
            source.setResult(work.call());
        } catch (Exception e) {
            source.setException(e);
        }
        return source.getTask();
    }

    synchronized Map<String, Object> read(String path) {
        return documents.get(path);
    }

    /** The documents directly in a collection, in document id order. */
    synchronized List<DocumentSnapshot> list(String collectionPath) {
        List<DocumentSnapshot> found = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
            if (parent(entry.getKey()).equals(collectionPath)) {
                found.add(new DocumentSnapshot(new DocumentReference(this, entry.getKey()), entry.getValue()));
            }
        }
        return found;
    }

    synchronized void commit(Map<String, Map<String, Object>> writes, boolean merge) {
        for (Map.Entry<String, Map<String, Object>> write : writes.entrySet()) {
            String path = write.getKey();
            documents.put(path, Values.write(merge ? documents.get(path) : null, write.getValue(), merge));
        }
        for (Watch<?> watch : new ArrayList<>(watches)) {
            for (String path : writes.keySet()) {
                // A query watch fires for any write in its collection, even one outside its
                // filters or limit, while Firestore raises a query snapshot only when the results
                // change.
                if (watch.path.equals(watch.query ? parent(path) : path)) {
                    watch.fire();
                    break;
                }
            }
        }
    }

    synchronized <T> ListenerRegistration watch(String path, boolean query, Supplier<T> snapshot, EventListener<T> listener) {
        Watch<T> watch = new Watch<>(path, query, snapshot, listener);
        watches.add(watch);
        watch.fire();
        return watch;
    }

    private static String parent(String path) {
        return path.substring(0, path.lastIndexOf('/'));
    }

    /** A snapshot listener on one document, or on the documents of one collection. */
    private final class Watch<T> implements ListenerRegistration {
        final String path;
        final boolean query;
        final Supplier<T> snapshot;
        final EventListener<T> listener;

        Watch(String path, boolean query, Supplier<T> snapshot, EventListener<T> listener) {
            this.path = path;
            this.query = query;
            this.snapshot = snapshot;
            this.listener = listener;
        }

        void fire() {
            T value = snapshot.get();
            mainHandler.post(() -> {
                if (isActive()) {
                    listener.onEvent(value, null);
                }
            });
        }

        private boolean isActive() {
            synchronized (FirebaseFirestore.this) {
                return watches.contains(this);
            }
        }

        @Override
        public void remove() {
            synchronized (FirebaseFirestore.this) {
                watches.remove(this);
            }
        }
    }
}
