// Compile-level stand-in for an RxJava 2 internal (SDK role only).
package od;

public final class e<T> extends ad.l_2<T> {
    public final Object a;
    public final Object b;

    public e(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
