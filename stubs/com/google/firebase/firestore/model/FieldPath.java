// Stand-in for Cloud Firestore's model FieldPath.
package com.google.firebase.firestore.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

public class FieldPath extends BasePath {
    public FieldPath(List<String> segments) { super(segments); }
    public String canonicalString() { return String.join(".", segments); }
    /** The value at this path in the fields, or null. */
    public JsonElement get(JsonObject fields) {
        JsonElement v = fields;
        for (String s : segments) v = v != null && v.isJsonObject() ? v.getAsJsonObject().get(s) : null;
        return v;
    }
}
