/*
 * After a successful user-credit write, logs the success and answers the callback with the JSON of
 * the model that was written.
 */
package app.credits;

import android.util.Log;

import com.dralador.basegpt.model.UserCreditsModel;

public final class UserCreditsWriteListener implements com.google.android.gms.tasks.OnSuccessListener
{
    public UserCreditsWriteListener(app.credits.ResultCallback resultCallback, UserCreditsModel user)
    {
        this.val$callback = resultCallback;
        this.val$model = user;
    }

    public final app.credits.ResultCallback val$callback;

    public final UserCreditsModel val$model;

    @Override
    public final void onSuccess(Object result)
    {
        Log.d("FirestoreManager", "DocumentSnapshot successfully written!");
        app.credits.ResultCallback resultCallback = this.val$callback;

        // The echoed JSON is the local model passed to saveUserCredits, not a copy read back from
        // Firestore.
        resultCallback.onResult(new com.google.gson.Gson().toJson(this.val$model));
    }
}
