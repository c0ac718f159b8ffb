// Stand-in for DataTransport's Encoding: compile-level only.
package transport;

public final class EventEncoding {
    public final String name;

    public EventEncoding(String name) {
        this.name = name;
    }
}
