// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package xa;

public final class w0_2 {
    public static u0_2 d;
    public y_2 a;
    public ad.h_2<u0_2> c;

    public ad.h_2 a() {
        return c;
    }

    public t0 c() {
        return null;
    }
}
