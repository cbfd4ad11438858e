// Stand-in for Cloud Firestore (not served here): an aggregation (document count, or sum of a field).
package com.google.firebase.firestore;

public class AggregateField {
    /** The summed field, or null for the document count. */
    final String field;

    private AggregateField(String field) {
        this.field = field;
    }

    public static AggregateField count() {
        return new AggregateField(null);
    }

    public static AggregateField sum(String field) {
        return new AggregateField(field);
    }
}
