// Compile-level stand-in for a Crashlytics internal (SDK role only).
package j9;

public final class c_2 implements b_2 {
    @Override
    public void d(a_2 handler) {
    }
}
