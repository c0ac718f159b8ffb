// Compile-level stand-in for an RxJava 2 internal (SDK role only).
package nd;

public final class f_2<T> extends ad.h_2<T> {
    public final Object a;
    public final Object b;

    public f_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
