// Compile-level stand-in for a Firestore local-store internal (SDK role only).
package ka;

public interface m_2<T> {
    T get();
}
