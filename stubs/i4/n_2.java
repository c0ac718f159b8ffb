// Compile-level stand-in for a Google datatransport internal (SDK role only).
package i4;

public final class n_2 {
    public j4.d_2 c;
}
