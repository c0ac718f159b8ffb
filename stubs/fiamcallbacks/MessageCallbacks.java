// Stand-in for In-App Messaging's FirebaseInAppMessagingDisplayCallbacks: compile-level only.
package fiamcallbacks;

public interface MessageCallbacks {
}
