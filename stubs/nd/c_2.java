// Compile-level stand-in for an RxJava 2 internal (SDK role only).
package nd;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2<T> extends ad.h_2<T> {
    public final Object a;

    public c_2(Object a) {
        this.a = a;
    }

    public static final class a_2 extends AtomicReference<dd.b_2> {
        public ad.j_2 a;

        public void b() {
        }
    }
}
