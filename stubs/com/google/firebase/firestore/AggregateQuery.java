// Stand-in for Cloud Firestore (not served here): an aggregation over a query of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

public class AggregateQuery {
    private final Query query;

    AggregateQuery(Query query) {
        this.query = query;
    }

    /** Computes the aggregate from the stored documents; every source reads the same store. */
    public Task<AggregateQuerySnapshot> get(AggregateSource source) {
        return FirebaseFirestore.call(() -> new AggregateQuerySnapshot(query.snapshot()));
    }
}
