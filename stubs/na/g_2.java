// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package na;

public final class g_2 {
    public xb.c_2 J() {
        return null;
    }
}
