/*
 * One class answers three callback interfaces, and each method casts target to the type it
 * expects. onComplete turns a Firestore query into a JSON array of ArtStyles.ArtStyle for a
 * ResultCallback target. onResult reopens the buy dialog for a PurchaseHandler target, and
 * onArticleReady hands JSON to a BackgroundTask on a ShareActivity's UI thread.
 */
package app.credits;

import android.app.Activity;
import android.util.Log;

import com.dralador.basegpt.activities.ShareActivity;
import com.dralador.basegpt.model.ArtStyles;

import java.util.ArrayList;
import java.util.Objects;

import listeners.BackgroundTask;

public final class StylesLoadCallback implements com.google.android.gms.tasks.OnCompleteListener, ShareActivity.ArticleListener, ResultCallback {
    public final Object target;

    public StylesLoadCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void onArticleReady(String json) {
        Activity activity = (ShareActivity) this.target;
        Objects.requireNonNull(activity);
        // runOnUiThread runs the task at once when already on the UI thread, and otherwise queues
        // it there.
        activity.runOnUiThread(new BackgroundTask(activity, json, 0));
    }

    @Override
    public final void onResult(String string) {
        PurchaseHandler purchaseHandler = (PurchaseHandler) this.target;
        purchaseHandler.manager.showBuyDialog();
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        ResultCallback resultCallback = (ResultCallback) this.target;
        if (task.isSuccessful()) {
            ArrayList<ArtStyles.ArtStyle> styles = new ArrayList<>();

            // Every document is converted in query order. An empty result yields the JSON "[]"
            // rather than null.
            for (com.google.firebase.firestore.DocumentSnapshot document : (com.google.firebase.firestore.QuerySnapshot) task.getResult()) {
                ArtStyles.ArtStyle artStyle = document.toObject(ArtStyles.ArtStyle.class);
                styles.add(artStyle);
            }
            resultCallback.onResult(new com.google.gson.Gson().toJson(styles));
            return;
        }
        Log.e("FirestoreManager", "Error getting documents.", task.getException());
        // Only a failed query gives the callback null.
        resultCallback.onResult(null);
    }
}
