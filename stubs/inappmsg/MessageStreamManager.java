// Stand-in for In-App Messaging's InAppMessageStreamManager: compile-level only.
package inappmsg;

import fiammodel.TriggeredMessage;

public class MessageStreamManager {
    public boolean matches(StreamEvent event, TriggeredMessage message) {
        return false;
    }
}
