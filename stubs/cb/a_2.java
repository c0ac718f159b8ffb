// Compile-level stand-in for a Firebase components internal (SDK role only).
package cb;

public interface a_2 {
    interface a_3 {
        void c(b_2 provider);
    }
}
