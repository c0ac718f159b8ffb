/*
 * Logs a failed user-credit write and answers the pending callback with null.
 */
package app.credits;

import android.util.Log;

public final class WriteFailureListener implements com.google.android.gms.tasks.OnFailureListener
{
    public WriteFailureListener(app.credits.ResultCallback resultCallback)
    {
        this.val$callback = resultCallback;
    }

    public final app.credits.ResultCallback val$callback;

    @Override
    public final void onFailure(java.lang.Exception exception)
    {
        Log.e("FirestoreManager", "Error writing document", exception);
        // Null is the failure signal, matching how the read listeners report errors.
        this.val$callback.onResult(null);
    }
}
