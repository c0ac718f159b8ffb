// Stand-in for In-App Messaging's TriggeredInAppMessage: compile-level only.
package fiammodel;

public class TriggeredMessage {
}
