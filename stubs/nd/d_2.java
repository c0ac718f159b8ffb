// Compile-level stand-in for an RxJava 2 internal (SDK role only).
package nd;

public final class d_2<T> extends ad.h_2<T> {
    public static final d_2<Object> a = new d_2<>();
}
