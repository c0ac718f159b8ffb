// Stand-in for Cloud Firestore's FirebaseFirestore: an in-process document store seeded from firestore-seed.json.
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps all data in memory in this process, seeded from a JSON file, with no server, offline cache
 * or snapshot listeners.
 */
public class FirebaseFirestore {
    /** Dates are kept as epoch milliseconds, as Firestore keeps timestamps. */
    public static final Gson GSON = new GsonBuilder().serializeNulls()
            .registerTypeAdapter(Date.class, (com.google.gson.JsonSerializer<Date>) (d, t, c) -> new JsonPrimitive(d.getTime()))
            .registerTypeAdapter(Date.class, (com.google.gson.JsonDeserializer<Date>) (j, t, c) ->
                    j.getAsJsonPrimitive().isNumber() ? new Date(j.getAsLong()) : new Gson().fromJson(j, Date.class))
            .create();
    private static FirebaseFirestore instance;
    /** Collection path -> document id -> fields. */
    private final Map<String, Map<String, JsonObject>> store = new LinkedHashMap<>();
    public final UserDataReader userDataReader = new UserDataReader();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) { instance = new FirebaseFirestore(); instance.seed(); }
        return instance;
    }

    /** Forgets every write: the store holds the seed data again. */
    public synchronized com.google.android.gms.tasks.Task<Void> clearPersistence() { store.clear(); seed(); return com.google.android.gms.tasks.Tasks.forResult(null); }

    /**
     * Any path is accepted, unlike Firestore, which rejects a collection path with an even number
     * of segments.
     */
    public CollectionReference collection(String path) { return new CollectionReference(path, this); }

    /** Loads the file named by system property "firestore.seed", else firestore-seed.json from the class path or stubs/. */
    private void seed() {
        try {
            String file = System.getProperty("firestore.seed");
            InputStream in = file != null ? Files.newInputStream(Path.of(file)) : getClass().getResourceAsStream("/firestore-seed.json");
            if (in == null && Files.exists(Path.of("stubs/firestore-seed.json"))) in = Files.newInputStream(Path.of("stubs/firestore-seed.json"));
            if (in == null) return;
            try (InputStream i = in) {
                String server = System.getProperty("server.url", "http://127.0.0.1:8080/");
                String text = new String(i.readAllBytes(), StandardCharsets.UTF_8).replace("{server}", server.endsWith("/") ? server : server + "/");
                for (Map.Entry<String, JsonElement> c : JsonParser.parseString(text).getAsJsonObject().entrySet())
                    for (Map.Entry<String, JsonElement> d : c.getValue().getAsJsonObject().entrySet())
                        docs(c.getKey()).put(d.getKey(), d.getValue().getAsJsonObject());
            }
        } catch (Exception e) {
            // A missing seed file leaves the store empty, while an unreadable or malformed one
            // makes getInstance throw.
            throw new IllegalStateException("Firestore stand-in: cannot read seed data", e);
        }
    }

    synchronized Map<String, JsonObject> docs(String collection) { return store.computeIfAbsent(collection, k -> new LinkedHashMap<>()); }

    /** A copy of the document's fields, or null when it does not exist. */
    public synchronized JsonObject read(String collection, String id) {
        JsonObject o = docs(collection).get(id);
        return o == null ? null : o.deepCopy();
    }

    /** Snapshots of every document of a collection, in insertion order. */
    public synchronized List<DocumentSnapshot> all(String collection) {
        List<DocumentSnapshot> out = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : docs(collection).entrySet()) out.add(new DocumentSnapshot(e.getKey(), e.getValue().deepCopy()));
        return out;
    }

    synchronized void write(String collection, String id, JsonObject fields, boolean merge) {
        JsonObject old = docs(collection).get(id);
        // Merge replaces each top-level field whole, so a nested map loses keys the new data
        // lacks, unlike Firestore, which merges nested maps field by field.
        if (merge && old != null) { for (Map.Entry<String, JsonElement> e : fields.entrySet()) old.add(e.getKey(), e.getValue().deepCopy()); }
        else docs(collection).put(id, fields.deepCopy());
    }

    /** Sets (or, for a null value, deletes) each dotted field path; false when the document does not exist. */
    synchronized boolean update(String collection, String id, Map<com.google.firebase.firestore.model.FieldPath, com.google.firestore.v1.Value> fields) {
        JsonObject doc = docs(collection).get(id);
        if (doc == null) return false;
        for (Map.Entry<com.google.firebase.firestore.model.FieldPath, com.google.firestore.v1.Value> e : fields.entrySet()) {
            List<String> p = e.getKey().segments;
            JsonObject o = doc;
            for (String s : p.subList(0, p.size() - 1)) {
                if (!(o.get(s) instanceof JsonObject)) o.add(s, new JsonObject());
                o = o.getAsJsonObject(s);
            }
            JsonElement v = e.getValue() == null ? null : e.getValue().a;
            if (v == null) o.remove(p.get(p.size() - 1)); else o.add(p.get(p.size() - 1), v.deepCopy());
        }
        return true;
    }

    static JsonObject tree(Object data) {
        JsonElement t = data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data);
        if (!t.isJsonObject()) throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was " + data);
        return t.getAsJsonObject();
    }
}
