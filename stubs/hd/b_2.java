// Compile-level stand-in for an RxJava 2 internal (SDK role only).
package hd;

public enum b_2 implements dd.b_2 {
    DISPOSED;

    @Override
    public void e() {
    }
}
