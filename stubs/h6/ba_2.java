// Compile-level stand-in for a measurement flag internal (SDK role only).
package h6;

public final class ba_2 {
    public static ba_2 b;

    public ba_2 h() {
        return this;
    }

    public long g0() {
        return 0;
    }
}
