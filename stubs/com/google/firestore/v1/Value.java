// Stand-in for Firestore's Value proto: a JSON value, with Firestore's ordering of values.
package com.google.firestore.v1;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public class Value {
    public final JsonElement a;
    public Value(JsonElement value) { a = value; }

    /** Orders null, booleans, numbers, strings, then other values by their JSON text. */
    public static int compare(JsonElement x, JsonElement y) {
        int r = Integer.compare(rank(x), rank(y));
        if (r != 0 || rank(x) == 0) return r;
        JsonPrimitive p = x.isJsonPrimitive() ? x.getAsJsonPrimitive() : null, q = y.isJsonPrimitive() ? y.getAsJsonPrimitive() : null;
        if (p != null && p.isBoolean()) return Boolean.compare(p.getAsBoolean(), q.getAsBoolean());
        if (p != null && p.isNumber()) return Double.compare(p.getAsDouble(), q.getAsDouble());
        if (p != null) return p.getAsString().compareTo(q.getAsString());
        return x.toString().compareTo(y.toString());
    }
    private static int rank(JsonElement v) {
        if (v == null || v.isJsonNull()) return 0;
        if (!v.isJsonPrimitive()) return v.isJsonArray() ? 4 : 5;
        JsonPrimitive p = v.getAsJsonPrimitive();
        return p.isBoolean() ? 1 : p.isNumber() ? 2 : 3;
    }
}
