// Stand-in for Cloud Firestore's FieldValue (obfuscated ba.h_2); c_2 is the delete sentinel.
package ba;

public abstract class h_2 {
    public static class c_2 extends h_2 {}
}
