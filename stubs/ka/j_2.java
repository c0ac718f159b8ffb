// Compile-level stand-in for a Firestore local-store internal (SDK role only).
package ka;

public interface j_2 {
    Object a(Object o);
}
