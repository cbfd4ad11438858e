// Stand-in for Cloud Firestore (not served here): the result of an aggregation over stored documents.
package com.google.firebase.firestore;

public class AggregateQuerySnapshot {
    private final QuerySnapshot documents;

    AggregateQuerySnapshot(QuerySnapshot documents) {
        this.documents = documents;
    }

    public long getCount() {
        return documents.size();
    }

    /** The count, or the sum of the field's numbers: a Long while all are whole, else a Double. */
    public Object get(AggregateField field) {
        // This answers for any field, requested or not, while Firestore throws
        // IllegalArgumentException for a field the query did not request.
        if (field.field == null) {
            return getCount();
        }
        long whole = 0;
        double fraction = 0;
        boolean anyDouble = false;
        for (DocumentSnapshot document : documents) {
            Object value = document.get(field.field);
            if (value instanceof Long) {
                whole += (Long) value;
            } else if (value instanceof Double) {
                fraction += (Double) value;
                anyDouble = true;
            }
        }
        return anyDouble ? (Object) (whole + fraction) : (Object) whole;
    }
}
