// Stand-in for In-App Messaging's trigger event: compile-level only.
package inappmsg;

public class StreamEvent {
}
