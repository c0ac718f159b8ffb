// Stand-in for Cloud Firestore's public Filter; UnaryFilter is the field-equals-value filter.
package com.google.firebase.firestore;

public abstract class Filter {
    public static class UnaryFilter extends Filter {
        public final FieldPath field;
        public final Object value;
        public UnaryFilter(FieldPath field, Object value) { this.field = field; this.value = value; }
    }
}
