// Stand-in for Firebase's deferred analytics-connector holder: compile-level only.
package connector;

import events.EventConnector;

public class ConnectorHolder {
    public EventConnector connector;
}
