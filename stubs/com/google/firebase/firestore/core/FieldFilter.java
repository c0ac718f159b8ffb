// Stand-in for Cloud Firestore's core FieldFilter: field, operator, value.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.model.FieldPath;
import com.google.firestore.v1.Value;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import java.util.Collections;
import java.util.List;

/**
 * One class serves every operator and reads the field from the document's fields alone, with no
 * special case for the document key, unlike Firestore, which builds key and array filters as
 * separate classes.
 */
public class FieldFilter extends Filter {
    public final Operator operator;
    public final Value value;
    public final FieldPath field;

    public FieldFilter(FieldPath field, Operator op, Value value) { this.field = field; operator = op; this.value = value; }

    public boolean isInequality() { return operator != Operator.EQUAL && operator.ordinal() < 6 || operator == Operator.NOT_IN; }
    public List<FieldFilter> getFlattenedFilters() { return Collections.singletonList(this); }

    public boolean matches(DocumentSnapshot doc) {
        JsonElement v = Query.value(doc, field), w = value.a;
        if (v == null) return false;
        switch (operator) {
            case LESS_THAN: return Value.compare(v, w) < 0;
            case LESS_THAN_OR_EQUAL: return Value.compare(v, w) <= 0;
            case EQUAL: return Value.compare(v, w) == 0;
            case NOT_EQUAL: return Value.compare(v, w) != 0;
            case GREATER_THAN: return Value.compare(v, w) > 0;
            case GREATER_THAN_OR_EQUAL: return Value.compare(v, w) >= 0;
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
        for (JsonElement y : arr) if (Value.compare(x, y) == 0) return true;
        return false;
    }

    public enum Operator {
        LESS_THAN("<"), LESS_THAN_OR_EQUAL("<="), EQUAL("=="), NOT_EQUAL("!="), GREATER_THAN(">"), GREATER_THAN_OR_EQUAL(">="),
        ARRAY_CONTAINS("array-contains"), ARRAY_CONTAINS_ANY("array-contains-any"), IN("in"), NOT_IN("not-in");
        public final String text;
        Operator(String text) { this.text = text; }
    }
}
