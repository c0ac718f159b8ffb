// Compile-level stand-in for a Google datatransport internal (SDK role only).
package j4;

public final class c_2 {
    public Object a() {
        return null;
    }
}
