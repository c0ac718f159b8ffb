// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package xa;

public final class y_2 {
    public ad.h_2 a(Object parser) {
        return null;
    }

    public ad.h_2 b(Object message) {
        return null;
    }
}
