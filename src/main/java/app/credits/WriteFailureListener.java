package app.credits;

import android.util.Log;

public final class WriteFailureListener implements v6.e
{
    public WriteFailureListener(app.credits.ResultCallback resultCallback)
    {
        this.val$callback = resultCallback;
    }

    public final app.credits.ResultCallback val$callback;

    @Override
    public final void b(java.lang.Exception exception)
    {
        Log.e("FirestoreManager", "Error writing document", exception);
        this.val$callback.onResult(null);
    }
}
