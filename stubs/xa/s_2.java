// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package xa;

public final class s_2 {
    public k0_2 f;
    public bb.h_2 h;
    public boolean j;
}
