// Stand-in for RxJava Function (as used by In-App Messaging): compile-level only.
package reactive;

public interface MapFunction {
    Object apply(Object value);
}
