// Compile-level stand-in for an RxJava 2 internal (SDK role only).
package od;

public final class c_2<T> {
    public final Object a;
    public final Object b;

    public c_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
