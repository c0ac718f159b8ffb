// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package xa;

public final class b_2 {
    public a_2 c;
}
