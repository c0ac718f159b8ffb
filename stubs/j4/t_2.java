// Compile-level stand-in for a Google datatransport internal (SDK role only).
package j4;

public final class t_2 {
    public static final t_2 c = new t_2();
}
