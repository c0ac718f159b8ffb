// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package xa;

public final class u0_2 {
    public static u0_2 K() {
        return null;
    }

    public t0 L(String key, t0 defaultValue) {
        return defaultValue;
    }
}
