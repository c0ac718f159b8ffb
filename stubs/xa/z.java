// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package xa;

public final class z {
    public y_2 a;

    public ad.h_2 a() {
        return null;
    }
}
