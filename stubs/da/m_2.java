// Stand-in for Cloud Firestore's core FieldFilter (obfuscated da.m_2): field, operator, value.
package da;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import java.util.Collections;
import java.util.List;

public class m_2 extends n_2 {
    public final a_2 a;
    public final ob.s_2 b;
    public final ga.n_2 c;

    public m_2(ga.n_2 field, a_2 op, ob.s_2 value) { c = field; a = op; b = value; }

    /** isInequality. */
    public boolean g() { return a != a_2.EQUAL && a.ordinal() < 6 || a == a_2.NOT_IN; }
    public List<m_2> d() { return Collections.singletonList(this); }

    public boolean b(ba.o doc) {
        JsonElement v = f0_2.value(doc, c), w = b.a;
        if (v == null) return false;
        switch (a) {
            case LESS_THAN: return ob.s_2.compare(v, w) < 0;
            case LESS_THAN_OR_EQUAL: return ob.s_2.compare(v, w) <= 0;
            case EQUAL: return ob.s_2.compare(v, w) == 0;
            case NOT_EQUAL: return ob.s_2.compare(v, w) != 0;
            case GREATER_THAN: return ob.s_2.compare(v, w) > 0;
            case GREATER_THAN_OR_EQUAL: return ob.s_2.compare(v, w) >= 0;
            case ARRAY_CONTAINS: return v.isJsonArray() && has(v.getAsJsonArray(), w);
            case ARRAY_CONTAINS_ANY:
                if (!v.isJsonArray()) return false;
                for (JsonElement x : w.getAsJsonArray()) if (has(v.getAsJsonArray(), x)) return true;
                return false;
            case IN: return has(w.getAsJsonArray(), v);
            default: return !has(w.getAsJsonArray(), v);
        }
    }
    private static boolean has(JsonArray arr, JsonElement x) {
        for (JsonElement y : arr) if (ob.s_2.compare(x, y) == 0) return true;
        return false;
    }

    public enum a_2 {
        LESS_THAN("<"), LESS_THAN_OR_EQUAL("<="), EQUAL("=="), NOT_EQUAL("!="), GREATER_THAN(">"), GREATER_THAN_OR_EQUAL(">="),
        ARRAY_CONTAINS("array-contains"), ARRAY_CONTAINS_ANY("array-contains-any"), IN("in"), NOT_IN("not-in");
        public final String a;
        a_2(String text) { a = text; }
    }
}
