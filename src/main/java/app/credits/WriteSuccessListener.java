package app.credits;

import android.util.Log;

public final class WriteSuccessListener implements v6.f_2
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
