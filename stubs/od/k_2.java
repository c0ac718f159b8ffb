// Compile-level stand-in for an RxJava 2 internal (SDK role only).
package od;

public final class k_2<T, R> extends ad.l_2<R> {
    public final Object a;
    public final Object b;

    public k_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
