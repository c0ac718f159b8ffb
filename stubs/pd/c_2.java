// Compile-level stand-in for an RxJava 2 internal (SDK role only).
package pd;

public final class c_2<T> {
}
