/*
 * Collects a Firestore query result into ArtStyle objects, serialises them back to JSON and passes
 * the text to the styles loader; when the query fails, it logs the exception and passes null
 * instead.
 */
package app.credits;

import android.util.Log;

import com.dralador.basegpt.model.ArtStyles;

import java.util.ArrayList;

import styles.StylesLoadListener;

/**
 * Completion of the "ArtStylesMidjourney" query: the styles as JSON to the style loader, or null on
 * failure.
 */
public final class ArtStylesCompleteListener implements com.google.android.gms.tasks.OnCompleteListener {
    public final StylesLoadListener listener;

    public ArtStylesCompleteListener(StylesLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        if (task.isSuccessful()) {
            ArrayList<ArtStyles.ArtStyle> styles = new ArrayList<>();
            // The task's result is taken to be a QuerySnapshot; an empty query yields an empty
            // list, which serialises to the JSON "[]".
            for (com.google.firebase.firestore.DocumentSnapshot document : (com.google.firebase.firestore.QuerySnapshot) task.getResult()) {
                styles.add(document.toObject(ArtStyles.ArtStyle.class));
            }
            listener.onResult(new com.google.gson.Gson().toJson(styles));
            return;
        }
        Log.e("FirestoreManager", "Error getting documents.", task.getException());
        listener.onResult(null);
    }
}
