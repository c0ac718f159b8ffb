// Compile-level stand-in for an RxJava 2 internal (SDK role only).
package nd;

public final class i_2<T> extends ad.h_2<T> {
    public final Object a;

    public i_2(Object a) {
        this.a = a;
    }
}
