// Compile-level stand-in for an RxJava 2 internal (SDK role only).
package nd;

public final class l_2<T> {
    public final Object a;

    public l_2(Object a) {
        this.a = a;
    }
}
