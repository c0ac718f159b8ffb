// Compile-level stand-in for an RxJava 2 internal (SDK role only).
package pd;

public final class a_2<T> {
    public final Object a;

    public a_2(Object a) {
        this.a = a;
    }
}
