// Stand-in for Cloud Firestore (not served here): a query over one collection of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String path;
    private final Map<String, Direction> orderBy;
    private final Map<String, Object> atLeast;
    private final long limit;

    Query(FirebaseFirestore firestore, String path, Map<String, Direction> orderBy, Map<String, Object> atLeast, long limit) {
        this.firestore = firestore;
        this.path = path;
        this.orderBy = orderBy;
        this.atLeast = atLeast;
        this.limit = limit;
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    /** Orders by the field; like Firestore, documents without the field are left out. */
    public Query orderBy(String field, Direction direction) {
        Map<String, Direction> order = new LinkedHashMap<>(orderBy);
        order.put(field, direction);
        return new Query(firestore, path, order, atLeast, limit);
    }

    /**
     * Without an orderBy, results stay in document id order here, while Firestore orders them by
     * the filtered field.
     */
    public Query whereGreaterThanOrEqualTo(String field, Object value) {
        Map<String, Object> filters = new LinkedHashMap<>(atLeast);
        filters.put(field, Values.toValue(value));
        return new Query(firestore, path, orderBy, filters, limit);
    }

    /**
     * This accepts any number, so 0 gives no documents and a negative one gives all, while
     * Firestore throws IllegalArgumentException unless the limit is positive.
     */
    public Query limit(long limit) {
        return new Query(firestore, path, orderBy, atLeast, limit);
    }

    public Task<QuerySnapshot> get() {
        return FirebaseFirestore.call(this::snapshot);
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.watch(path, true, this::snapshot, listener);
    }

    public AggregateQuery count() {
        return new AggregateQuery(this);
    }

    /** The field is named again when reading the result, which sums it over the matched documents. */
    public AggregateQuery aggregate(AggregateField field) {
        return new AggregateQuery(this);
    }

    QuerySnapshot snapshot() {
        List<DocumentSnapshot> found = new ArrayList<>();
        for (DocumentSnapshot document : firestore.list(path)) {
            if (matches(document)) {
                found.add(document);
            }
        }
        // The stable sort keeps document id order among equal values.
        found.sort((a, b) -> {
            for (Map.Entry<String, Direction> order : orderBy.entrySet()) {
                int result = Values.compare(a.get(order.getKey()), b.get(order.getKey()));
                if (result != 0) {
                    // Ties keep ascending document id order even when descending, while Firestore
                    // breaks ties by id in the direction of the last ordering.
                    return order.getValue() == Direction.DESCENDING ? -result : result;
                }
            }
            return 0;
        });
        return new QuerySnapshot(limit >= 0 && found.size() > limit ? found.subList(0, (int) limit) : found);
    }

    private boolean matches(DocumentSnapshot document) {
        for (String field : orderBy.keySet()) {
            if (!document.contains(field)) {
                return false;
            }
        }
        for (Map.Entry<String, Object> filter : atLeast.entrySet()) {
            Object value = document.get(filter.getKey());
            // Like Firestore, a range filter matches only values of the filter value's type.
            if (Values.rank(value) != Values.rank(filter.getValue()) || Values.compare(value, filter.getValue()) < 0) {
                return false;
            }
        }
        return true;
    }
}
