package app.credits;

import android.util.Log;

public final class UpdateFailureListener implements v6.e
{
    @Override
    public final void b(java.lang.Exception exception)
    {
        Log.e("FirestoreManager", "Error updating document", exception);
    }
}
