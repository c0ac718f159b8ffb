// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package bb;

public final class h_2 {
    public d_2 b;
}
