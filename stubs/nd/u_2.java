// Compile-level stand-in for an RxJava 2 internal (SDK role only).
package nd;

public final class u_2<T> extends ad.d_2<T> {
    public final Object a;

    public u_2(Object a) {
        this.a = a;
    }
}
