// Compile-level stand-in for an RxJava 2 internal (SDK role only).
package ad;

public interface j_2<T> {
    void onSuccess(T t);

    void a(Throwable e);
}
