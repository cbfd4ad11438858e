// Stand-in for Cloud Firestore (not served here): converts objects to stored values and back, merges writes and orders values.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Values {
    private Values() {
    }

    /** A map or an object's fields as stored values; a null @ServerTimestamp field becomes the write time. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> toData(Object data) {
        return (Map<String, Object>) toValue(data);
    }

    static Object toValue(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean
                || value instanceof Timestamp || value instanceof FieldValue) {
            return value;
        }
        if (value instanceof Number) {
            return value instanceof Double || value instanceof Float
                    ? (Object) ((Number) value).doubleValue() : (Object) ((Number) value).longValue();
        }
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        Map<String, Object> map = new HashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), toValue(entry.getValue()));
            }
            return map;
        }
        try {
            // Every non-static, non-transient field is stored here, private ones included, and
            // getters are never called, so @ServerTimestamp on a getter has no effect; Firestore's
            // mapper reads public fields and getters instead.
            for (Field field : fields(value.getClass())) {
                Object fieldValue = field.get(value);
                if (fieldValue == null && field.isAnnotationPresent(ServerTimestamp.class)) {
                    fieldValue = FieldValue.serverTimestamp();
                }
                map.put(field.getName(), toValue(fieldValue));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return map;
    }

    /** The document after writing data over old: merge keeps old fields and merges nested maps. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> write(Map<String, Object> old, Map<String, Object> data, boolean merge) {
        Map<String, Object> result = old == null ? new HashMap<>() : new HashMap<>(old);
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            Object previous = result.get(entry.getKey());
            Object value = entry.getValue();
            if (value instanceof FieldValue) {
                value = ((FieldValue) value).apply(previous);
            } else if (value instanceof Map) {
                value = write(merge && previous instanceof Map ? (Map<String, Object>) previous : null,
                        (Map<String, Object>) value, merge);
            }
            result.put(entry.getKey(), value);
        }
        return result;
    }

    /** A stored value as the given type: maps become objects by field name, numbers take the field's width. */
    static Object convert(Object value, Type type) throws ReflectiveOperationException {
        if (type instanceof WildcardType) {
            type = ((WildcardType) type).getUpperBounds()[0];
        }
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        if (value == null || raw == Object.class) {
            return value;
        }
        if (value instanceof Map && Map.class.isAssignableFrom(raw)) {
            Map<Object, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(entry.getKey(), convert(entry.getValue(), type instanceof ParameterizedType
                        ? ((ParameterizedType) type).getActualTypeArguments()[1] : Object.class));
            }
            return map;
        }
        if (value instanceof Map) {
            Constructor<?> constructor = raw.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object object = constructor.newInstance();
            Map<?, ?> map = (Map<?, ?>) value;
            for (Field field : fields(raw)) {
                if (map.containsKey(field.getName())) {
                    Object fieldValue = convert(map.get(field.getName()), field.getGenericType());
                    if (fieldValue != null || !field.getType().isPrimitive()) {
                        field.set(object, fieldValue);
                    }
                }
            }
            return object;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            // intValue() wraps a stored long that is outside the int range, where Firestore's
            // mapper throws instead.
            if (raw == int.class || raw == Integer.class) return number.intValue();
            if (raw == long.class || raw == Long.class) return number.longValue();
            if (raw == double.class || raw == Double.class) return number.doubleValue();
            if (raw == float.class || raw == Float.class) return number.floatValue();
        }
        if (value instanceof Timestamp && raw == Date.class) {
            return ((Timestamp) value).toDate();
        }
        return value;
    }

    /** Firestore's order across types: null, booleans, numbers, timestamps, strings, then the rest. */
    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        int byType = Integer.compare(rank(a), rank(b));
        if (byType != 0) {
            return byType;
        }
        if (a instanceof Number) {
            // Double.compare sorts NaN after every other number, while Firestore orders NaN before
            // all numbers.
            return a instanceof Long && b instanceof Long ? Long.compare((Long) a, (Long) b)
                    : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        // Maps and other values that are not Comparable compare as equal here, while Firestore
        // orders maps and arrays by their contents.
        return a instanceof Comparable ? ((Comparable<Object>) a).compareTo(b) : 0;
    }

    static int rank(Object value) {
        return value == null ? 0 : value instanceof Boolean ? 1 : value instanceof Number ? 2
                : value instanceof Timestamp ? 3 : value instanceof String ? 4 : 5;
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
