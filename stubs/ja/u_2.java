// Compile-level stand-in for a Firestore local-store internal (SDK role only; its method is not identified).
package ja;

public interface u_2 {
    interface a_2 {
    }
}
