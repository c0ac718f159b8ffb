// Stand-in for In-App Messaging Display's FirebaseInAppMessagingDisplay: compile-level only, shows nothing.
package fiamdisplay;

import android.app.Activity;

import fiamcallbacks.MessageCallbacks;
import fiammodel.MessageData;

public class MessageDisplay {
    public MessageData activeMessage;
    public MessageCallbacks activeCallbacks;

    public void showActiveMessage(Activity activity) {
        activeMessage = null;
        activeCallbacks = null;
    }
}
