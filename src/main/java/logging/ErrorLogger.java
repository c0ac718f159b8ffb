package logging;

import android.util.Log;

/**
 * Failure listener that logs the error of a Firestore write.
 */
public final class ErrorLogger implements v6.e {
    @Override
    public final void b(Exception exception) {
        Log.e("FirestoreManager", "Error writing document", exception);
    }
}
