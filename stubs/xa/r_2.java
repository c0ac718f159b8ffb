// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package xa;

public final class r_2 {
    public static final r_2 c = new r_2();
}
