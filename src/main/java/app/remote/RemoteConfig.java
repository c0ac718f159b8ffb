/*
 * Holds process-wide settings with defaults of 10 and true. The first getInstance call creates the
 * object and starts an asynchronous Firestore read of the "RemoteConfig" collection, which
 * CONFIG_CALLBACK later applies.
 */
package app.remote;

import com.google.firebase.firestore.FirebaseFirestore;

import app.credits.ListenerAdapter;
import app.credits.FirestoreManager;

public final class RemoteConfig {
  public static RemoteConfig instance;
  public int maxDailyTextPrompt = 10;
  public boolean showProDisclaimer = true;

  public static RemoteConfig getInstance() {
    if (instance == null) {
      // The instance is assigned before the fetch, so callers see the defaults until the result
      // arrives, and later calls start no new fetch.
      instance = new RemoteConfig();
      FirestoreManager firestoreManager = FirestoreManager.getInstance();
      ConfigLoader callback = ConfigLoader.CONFIG_CALLBACK;
      FirebaseFirestore.getInstance().collection("RemoteConfig").get()
              .addOnCompleteListener(new ListenerAdapter(firestoreManager, callback, 0));
    }

    return instance;
  }
}
