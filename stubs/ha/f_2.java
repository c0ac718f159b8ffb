// Compile-level stand-in for a Firestore local-store internal (SDK role only).
package ha;

public final class f_2 {
    public ga.j_2 a;

    public void b(ga.o document, h_2 result) {
    }
}
