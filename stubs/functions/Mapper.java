// Stand-in for RxJava Function: compile-level only.
package functions;

public interface Mapper {
    Object apply(Object value);
}
