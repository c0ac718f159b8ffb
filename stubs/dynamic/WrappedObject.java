// Compile-level stand-in for the Play services ObjectWrapper used by the Mobile Ads SDK.
package dynamic;

public class WrappedObject<T> {
    public final T value;

    public WrappedObject(T value) {
        this.value = value;
    }

    public static Object unwrap(Object wrapper) {
        return wrapper instanceof WrappedObject ? ((WrappedObject<?>) wrapper).value : null;
    }
}
