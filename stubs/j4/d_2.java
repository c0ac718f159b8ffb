// Compile-level stand-in for a Google datatransport internal (SDK role only).
package j4;

public interface d_2 {
    Iterable d(c4.r_2 context);

    int z();
}
