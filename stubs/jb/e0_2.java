// Compile-level stand-in for an FCM internal (SDK role only).
package jb;

public final class e0_2 {
    public Object a() {
        return null;
    }
}
