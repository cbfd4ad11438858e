// Stand-in for Cloud Firestore (not served here): reads from the in-memory store and buffers writes until the function returns.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class Transaction {
    public interface Function<TResult> {
        TResult apply(Transaction transaction);
    }

    final Map<String, Map<String, Object>> writes = new LinkedHashMap<>();

    Transaction() {
    }

    /**
     * Declares no FirebaseFirestoreException, unlike Firestore's Transaction.get.
     */
    public DocumentSnapshot get(DocumentReference documentRef) {
        return documentRef.snapshot();
    }

    public Transaction set(DocumentReference documentRef, Object data) {
        writes.put(documentRef.getPath(), Values.toData(data));
        return this;
    }
}
