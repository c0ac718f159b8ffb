// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package v8;

public final class g_2 {
    public static final g_2 d = new g_2();
}
