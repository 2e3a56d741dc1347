// Part of the Cloud Firestore stand-in (firebase-firestore is not served here): turns app values into stored
// Firestore values and back. Stored values are String, Boolean, Long, Double, Timestamp, GeoPoint, List and Map;
// documents become app objects through Gson.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Values {
    /**
     * Timestamps travel through JSON as {"seconds": s, "nanoseconds": n} and are read back into Date or Timestamp
     * fields; GeoPoints as {"latitude": a, "longitude": b}.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Timestamp.class, new TimestampAdapter().nullSafe())
            .registerTypeAdapter(Date.class, new DateAdapter().nullSafe())
            .registerTypeAdapter(GeoPoint.class, new GeoPointAdapter().nullSafe())
            .create();

    private Values() {
    }

    /** A stored form of any value the app writes: dates become Timestamps, other objects maps of their fields. */
    static Object encode(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double || value instanceof Timestamp || value instanceof GeoPoint) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Map keys must be strings, found " + entry.getKey());
                }
                map.put((String) entry.getKey(), encode(entry.getValue()));
            }
            return map;
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(encode(item));
            }
            return list;
        }
        // Arrays are stored as lists here, while Firestore's own mapper refuses to serialize
        // arrays and asks for lists.
        if (value.getClass().isArray()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < Array.getLength(value); i++) {
                list.add(encode(Array.get(value, i)));
            }
            return list;
        }
        // Any other object, a DocumentReference included, becomes a map of its fields, whereas
        // Firestore stores a DocumentReference as a reference value.
        return fieldsOf(value);
    }

    /** The stored map for a document's data: a map or an object whose fields become the document's fields. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> toMap(Object data) {
        Object encoded = encode(data);
        if (!(encoded instanceof Map)) {
            throw new IllegalArgumentException("Document data must be a map or an object, found " + data);
        }
        return (Map<String, Object>) encoded;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> copy(Map<String, Object> data) {
        return (Map<String, Object>) encode(data);
    }

    /** Equality as Firestore sees it: numbers by value whatever their type. */
    static boolean same(Object a, Object b) {
        Integer order = compare(a, b);
        return order != null ? order == 0 : (a == null ? b == null : a.equals(b));
    }

    /** The order of two stored values of the same kind, or null when they are of different kinds or unordered. */
    static Integer compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Long && b instanceof Long) {
                return Long.compare((Long) a, (Long) b);
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String && b instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        if (a instanceof Boolean && b instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (a instanceof Timestamp && b instanceof Timestamp) {
            return ((Timestamp) a).compareTo((Timestamp) b);
        }
        if (a instanceof GeoPoint && b instanceof GeoPoint) {
            GeoPoint x = (GeoPoint) a;
            GeoPoint y = (GeoPoint) b;
            int byLatitude = Double.compare(x.getLatitude(), y.getLatitude());
            return byLatitude != 0 ? byLatitude : Double.compare(x.getLongitude(), y.getLongitude());
        }
        return null;
    }

    /** Maps a stored document onto a new valueType object; a @DocumentId field gets the document id. */
    static <T> T toObject(Map<String, Object> data, Class<T> valueType, String documentId) {
        // Gson builds the object without calling any constructor it lacks, whereas Firestore's
        // mapper needs a no-argument constructor and fails without one.
        T object = GSON.fromJson(GSON.toJsonTree(data), valueType);
        for (Class<?> type = valueType; type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(DocumentId.class)) {
                    try {
                        field.setAccessible(true);
                        field.set(object, documentId);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException("Cannot set @DocumentId field " + field, e);
                    }
                }
            }
        }
        return object;
    }

    /**
     * Every non-static, non-transient field is read, private ones too, whereas Firestore's mapper
     * reads public getters and public fields.
     */
    private static Map<String, Object> fieldsOf(Object object) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Class<?> type = object.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.isAnnotationPresent(DocumentId.class) || map.containsKey(field.getName())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    map.put(field.getName(), encode(field.get(object)));
                } catch (IllegalAccessException e) {
                    throw new IllegalArgumentException("Cannot read field " + field, e);
                }
            }
        }
        return map;
    }

    private static Timestamp readTimestamp(JsonReader in) throws IOException {
        JsonObject json = JsonParser.parseReader(in).getAsJsonObject();
        return new Timestamp(json.get("seconds").getAsLong(), json.get("nanoseconds").getAsInt());
    }

    private static final class TimestampAdapter extends TypeAdapter<Timestamp> {
        @Override
        public void write(JsonWriter out, Timestamp value) throws IOException {
            out.beginObject().name("seconds").value(value.getSeconds())
                    .name("nanoseconds").value(value.getNanoseconds()).endObject();
        }

        @Override
        public Timestamp read(JsonReader in) throws IOException {
            return readTimestamp(in);
        }
    }

    private static final class DateAdapter extends TypeAdapter<Date> {
        @Override
        public void write(JsonWriter out, Date value) throws IOException {
            new TimestampAdapter().write(out, new Timestamp(value));
        }

        @Override
        public Date read(JsonReader in) throws IOException {
            return readTimestamp(in).toDate();
        }
    }

    private static final class GeoPointAdapter extends TypeAdapter<GeoPoint> {
        @Override
        public void write(JsonWriter out, GeoPoint value) throws IOException {
            out.beginObject().name("latitude").value(value.getLatitude())
                    .name("longitude").value(value.getLongitude()).endObject();
        }

        @Override
        public GeoPoint read(JsonReader in) throws IOException {
            JsonObject json = JsonParser.parseReader(in).getAsJsonObject();
            return new GeoPoint(json.get("latitude").getAsDouble(), json.get("longitude").getAsDouble());
        }
    }
}
