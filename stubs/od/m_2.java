// Compile-level stand-in for an RxJava 2 internal (SDK role only).
package od;

public final class m_2<T> extends ad.l_2<T> {
    public final Object a;

    public m_2(Object a) {
        this.a = a;
    }
}
