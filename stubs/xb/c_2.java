// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package xb;

public final class c_2 {
    public String K() {
        return null;
    }
}
