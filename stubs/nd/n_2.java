// Compile-level stand-in for an RxJava 2 internal (SDK role only).
package nd;

public final class n_2<T, R> extends ad.h_2<R> {
    public final Object a;
    public final Object b;

    public n_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
