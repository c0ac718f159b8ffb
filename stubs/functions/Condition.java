// Stand-in for RxJava Predicate: compile-level only.
package functions;

public interface Condition {
    boolean test(Object value);
}
