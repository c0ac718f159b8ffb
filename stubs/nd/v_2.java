// Compile-level stand-in for an RxJava 2 internal (SDK role only).
package nd;

public final class v_2<T> extends ad.l_2<T> {
    public final Object a;

    public v_2(Object a) {
        this.a = a;
    }
}
