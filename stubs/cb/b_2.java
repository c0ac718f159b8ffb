// Compile-level stand-in for a Firebase components internal (SDK role only).
package cb;

public interface b_2 {
    Object get();
}
