// Stand-in for Cloud Firestore's DocumentSnapshot (obfuscated ba.o): an id and a copy of the fields, read through Gson.
package ba;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class o {
    private final String id;
    private final JsonObject data;

    public o(String id, JsonObject data) { this.id = id; this.data = data; }

    /** toObject(type); null when the document does not exist. */
    public <T> T c(Class<T> type) { return data == null ? null : FirebaseFirestore.GSON.fromJson(data, type); }
    public String getId() { return id; }
    public JsonObject fields() { return data; }
    public boolean exists() { return data != null; }
    public Object get(String field) {
        JsonElement v = data == null ? null : new ga.n_2(java.util.Arrays.asList(field.split("\\."))).get(data);
        if (v == null || v.isJsonNull()) return null;
        if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber() && v.getAsDouble() == Math.rint(v.getAsDouble())) return v.getAsLong();
        return FirebaseFirestore.GSON.fromJson(v, Object.class);
    }
}
