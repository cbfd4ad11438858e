// Stand-in for Cloud Firestore (not served here): one document of the in-memory store as it was when read.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return reference.getId();
    }

    public Map<String, Object> getData() {
        return data == null ? null : new HashMap<>(data);
    }

    public boolean contains(String field) {
        return data != null && data.containsKey(field);
    }

    public Object get(String field) {
        // This looks the name up as one key, so a dotted path such as a.b is not followed into
        // nested maps as Firestore does.
        return data == null ? null : data.get(field);
    }

    public Long getLong(String field) {
        Number value = (Number) get(field);
        return value == null ? null : value.longValue();
    }

    public String getString(String field) {
        return (String) get(field);
    }

    /** The document as a new instance of type, filled field by field; null when it does not exist. */
    public <T> T toObject(Class<T> type) {
        try {
            return data == null ? null : type.cast(Values.convert(data, type));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not map document " + reference.getPath() + " to " + type.getName(), e);
        }
    }
}
