// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package xa;

public final class h_2 {
    public y_2 a;
}
