// Stand-in for Play services' sign-in Logger.
package authintent;

import android.util.Log;

public final class IntentLogger {
    public final String tag;

    public IntentLogger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.d(tag, message);
    }
}
