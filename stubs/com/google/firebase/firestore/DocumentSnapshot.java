// Stand-in for Cloud Firestore's DocumentSnapshot: an id and a copy of the fields, read through Gson.
package com.google.firebase.firestore;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class DocumentSnapshot {
    private final String id;
    private final JsonObject data;

    public DocumentSnapshot(String id, JsonObject data) { this.id = id; this.data = data; }

    /** Null when the document does not exist. */
    public <T> T toObject(Class<T> type) { return data == null ? null : FirebaseFirestore.GSON.fromJson(data, type); }
    public String getId() { return id; }
    public JsonObject fields() { return data; }
    public boolean exists() { return data != null; }
    public Object get(String field) {
        JsonElement v = data == null ? null : new com.google.firebase.firestore.model.FieldPath(java.util.Arrays.asList(field.split("\\."))).get(data);
        if (v == null || v.isJsonNull()) return null;
        if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber() && v.getAsDouble() == Math.rint(v.getAsDouble())) return v.getAsLong();
        return FirebaseFirestore.GSON.fromJson(v, Object.class);
    }
}
