// Stand-in for Firebase In-App Messaging's display interface (compile-level).
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(fiammodel.MessageData message, fiamcallbacks.MessageCallbacks callbacks);
}
