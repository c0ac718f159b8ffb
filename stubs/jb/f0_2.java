// Compile-level stand-in for an FCM internal (SDK role only).
package jb;

public final class f0_2 {
    public e0_2 h;
    public boolean g;

    public void g(long delaySeconds) {
    }
}
