// Compile-level stand-in for an RxJava 2 internal (SDK role only).
package pd;

public final class b_2<T> {
    public final Object a;
    public final Object b;

    public b_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
