// Stand-in for Cloud Firestore (not served here): a document path in the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.Collections;

public class DocumentReference {
    final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        // This reads on the calling thread and returns a task that is already complete, while
        // Firestore completes it later, after a cache or server read.
        return FirebaseFirestore.call(this::snapshot);
    }

    public Task<Void> set(Object data) {
        return set(data, null);
    }

    /** Writes data; with SetOptions.merge() the fields not in data are kept. */
    public Task<Void> set(Object data, SetOptions options) {
        return FirebaseFirestore.call(() -> {
            firestore.commit(Collections.singletonMap(path, Values.toData(data)), options != null);
            return null;
        });
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.watch(path, false, this::snapshot, listener);
    }

    DocumentSnapshot snapshot() {
        return new DocumentSnapshot(this, firestore.read(path));
    }
}
