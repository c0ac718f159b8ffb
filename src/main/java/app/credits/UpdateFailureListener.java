/*
 * Logs failed Firestore merge writes under the FirestoreManager tag without informing any caller.
 */
package app.credits;

import android.util.Log;

public final class UpdateFailureListener implements com.google.android.gms.tasks.OnFailureListener
{
    @Override
    public final void onFailure(java.lang.Exception exception)
    {
        Log.e("FirestoreManager", "Error updating document", exception);
    }
}
