// Compile-level stand-in for a Google datatransport internal (SDK role only).
package j4;

public final class u_2 {
    public static final u_2 c = new u_2();
}
