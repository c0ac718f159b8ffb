// Stand-in for In-App Messaging's InAppMessage: compile-level only.
package fiammodel;

public class MessageData {
}
