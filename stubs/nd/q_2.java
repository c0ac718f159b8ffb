// Compile-level stand-in for an RxJava 2 internal (SDK role only).
package nd;

public final class q_2<T> extends ad.h_2<T> {
    public final Object a;
    public final Object b;
    public final Object c;

    public q_2(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
