// Stand-in for DataTransport's SQLiteEventStore: compile-level only.
package eventstore;

import transport.EventEncoding;

public final class EventStore {
    public static final EventEncoding ENCODING = new EventEncoding("proto");

    public interface Operation {
        Object apply(Object value);
    }
}
