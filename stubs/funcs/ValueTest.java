// Stand-in for RxJava Predicate (as used by In-App Messaging): compile-level only.
package funcs;

public interface ValueTest {
    boolean test(Object value);
}
