// Stand-in for Firebase's AnalyticsConnector-backed event receiver: compile-level only.
package events;

public interface EventConnector {
    void initialize();
}
