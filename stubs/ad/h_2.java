// Compile-level stand-in for an RxJava 2 internal (SDK role only).
package ad;

/**
 * Each factory and operator returns null here, where RxJava's always return a new source.
 */
public abstract class h_2<T> implements k_2<T> {
    public static <T> h_2<T> i(T t) {
        return null;
    }

    public static <T> h_2<T> f() {
        return null;
    }

    public final h_2<T> c(Object o) {
        return null;
    }

    public final h_2<T> d(Object o) {
        return null;
    }

    public final h_2<T> e(Object o) {
        return null;
    }

    public final h_2<T> g(Object o) {
        return null;
    }

    public final h_2 j(Object o) {
        return null;
    }

    public final h_2<T> k(Object o) {
        return null;
    }

    public final h_2<T> m(Object o) {
        return null;
    }
}
