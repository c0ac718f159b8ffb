// Stand-in for Cloud Firestore's model FieldPath (obfuscated ga.n_2).
package ga;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

public class n_2 extends e {
    public n_2(List<String> segments) { super(segments); }
    /** canonicalString. */
    public String c() { return String.join(".", a); }
    /** The value at this path in the fields, or null. */
    public JsonElement get(JsonObject fields) {
        JsonElement v = fields;
        for (String s : a) v = v != null && v.isJsonObject() ? v.getAsJsonObject().get(s) : null;
        return v;
    }
}
