// Stand-in for DataTransport's SQLiteEventStore.Function: compile-level only.
package transport;

public interface Mapper {
    Object apply(Object value);
}
