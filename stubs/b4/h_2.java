// Compile-level stand-in for a Google datatransport internal (SDK role only).
package b4;

public final class h_2 {
    public long a;
}
