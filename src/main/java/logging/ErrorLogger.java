package logging;

import android.util.Log;

/**
 * Failure listener that logs the error of a Firestore write.
 */
public final class ErrorLogger implements com.google.android.gms.tasks.OnFailureListener {
    @Override
    public final void onFailure(Exception exception) {
        Log.e("FirestoreManager", "Error writing document", exception);
    }
}
