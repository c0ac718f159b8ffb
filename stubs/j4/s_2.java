// Compile-level stand-in for a Google datatransport internal (SDK role only).
package j4;

public final class s_2 {
    public static final s_2 g = new s_2();
    public static final s_2 i = new s_2();
}
