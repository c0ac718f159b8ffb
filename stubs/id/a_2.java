// Compile-level stand-in for an RxJava 2 internal (SDK role only).
package id;

public final class a_2 {
    public static final c_2 d = new c_2();

    public static final class a_3<T> {
    }

    public static final class c_2 {
    }

    public static final class e<T> {
        public final T a;

        public e(T a) {
            this.a = a;
        }
    }

    public static final class g_2<T> {
        public final T a;

        public g_2(T a) {
            this.a = a;
        }
    }
}
