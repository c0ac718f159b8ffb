// Stand-in for Cloud Firestore's public Filter (obfuscated b_2); a_2 is the field-equals-value filter.
package com.google.firebase.firestore;

public abstract class b_2 {
    public static class a_2 extends b_2 {
        public final ba.g_2 a;
        public final Object c;
        public a_2(ba.g_2 field, Object value) { a = field; c = value; }
    }
}
