// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package xa;

public final class b1_2 {
    public boolean b;
    public boolean c;
}
