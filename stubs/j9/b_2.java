// Compile-level stand-in for a Crashlytics internal (SDK role only).
package j9;

public interface b_2 {
    void d(a_2 handler);
}
