// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package xa;

public final class n_2 {
    public boolean a() {
        return false;
    }
}
