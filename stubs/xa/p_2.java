// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package xa;

public final class p_2 {
    public ad.o a;
}
