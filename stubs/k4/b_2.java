// Compile-level stand-in for a Google datatransport internal (SDK role only).
package k4;

public interface b_2 {
    interface a_2 {
        Object d();
    }
}
