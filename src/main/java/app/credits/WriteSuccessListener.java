/*
 * Logs a successful purchase write, and no callback is notified.
 */
package app.credits;

import android.util.Log;

public final class WriteSuccessListener implements com.google.android.gms.tasks.OnSuccessListener
{
    public WriteSuccessListener()
    {
    }

    @Override
    public final void onSuccess(Object result)
    {
        Log.d("FirestoreManager", "DocumentSnapshot successfully written!");
    }
}
