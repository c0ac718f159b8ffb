/*
 * Groups unrelated callbacks around one untyped source, each method casting it to its own type:
 * recording that an in-app review finished, wrapping a query result as a QuerySnapshot, grouping
 * cursor rows into a map of sets, turning package documents into JSON for a callback, and parsing
 * credit settings before fetching user credits. No mode field exists, so the callback invoked
 * decides the cast, and an instance serves only the callbacks its source type fits.
 */
package app.credits;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;

import com.dralador.basegpt.model.CreditSettingsModel;
import com.dralador.basegpt.model.InappPackagesModel;

import com.google.firebase.firestore.core.ViewSnapshot;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class StoreCallbacks implements ResultCallback, com.google.android.gms.tasks.OnCompleteListener, j4.v_2.a_2, com.google.android.gms.tasks.Continuation,
        com.google.android.play.core.tasks.OnCompleteListener {
    public final Object source;

    public StoreCallbacks(Object obj) {
        this.source = obj;
    }

    @Override // com.google.android.play.core.tasks.OnCompleteListener
    public final void onComplete(com.google.android.play.core.tasks.Task task) {
        com.suddenh4x.ratingdialog.AppRating.Builder reviewHelper = (com.suddenh4x.ratingdialog.AppRating.Builder) this.source;
        l2.q_2.k(reviewHelper, "this$0");
        l2.q_2.k(task, "task");
        Log.i("awesome_app_rating", "Google in-app review request completed.");
        Context context = reviewHelper.activity;
        l2.q_2.k(context, "context");
        Log.v("awesome_app_rating", "Google in-app review flow has been completed. Update remind " +
                "timestamp and set launch times to 0.");
        SharedPreferences preferences = context.getSharedPreferences("awesome_app_rate",
                Context.MODE_PRIVATE);
        l2.q_2.j(preferences, "context.getSharedPreferences(PREF_FILE_NAME, " +
                "Context.MODE_PRIVATE)");
        SharedPreferences.Editor editor = preferences.edit();
        l2.q_2.j(editor, "editor");
        // Whatever the review task's outcome, records now as the timestamp, resets launch_times to
        // 0 and sets dialog_show_later; apply writes the preferences asynchronously.
        editor.putLong("timestamp", System.currentTimeMillis());
        editor.putInt("launch_times", 0);
        editor.putBoolean("dialog_show_later", true);
        editor.apply();
        Objects.requireNonNull(reviewHelper.dialogOptions);
        Log.w("awesome_app_rating", "There's no completeListener for Google's in-app review.");
    }

    @Override
    public final Object then(com.google.android.gms.tasks.Task task) {
        com.google.firebase.firestore.Query query = (com.google.firebase.firestore.Query) this.source;
        // A new Query is built from the source's query and firestore, so the snapshot does not
        // hold the caller's Query object; getResult throws when the task failed.
        return new com.google.firebase.firestore.QuerySnapshot(new com.google.firebase.firestore.Query(query.query, query.firestore), (ViewSnapshot) task.getResult(), query.firestore);
    }

    @Override // j4.v_2.a_2
    public final Object a(Object object) {
        Map map = (Map) this.source;
        Cursor cursor = (Cursor) object;
        z3.b_2 tag = j4.v_2.f;
        // Groups rows by column 0 into the source map in place: the first row for an id creates
        // its set, and later rows reuse it. Example: rows with ids 5, 5, 6 give 5 two entries and
        // 6 one.
        while (cursor.moveToNext()) {
            long messageId = cursor.getLong(0);
            Set set = (Set) map.get(Long.valueOf(messageId));
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(messageId), set);
            }
            set.add(new j4.v_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        ResultCallback callback = (ResultCallback) this.source;
        // On success every document becomes an InappPackagesModel and the list reaches the
        // callback as a JSON array, "[]" when there are none; on failure the callback gets null.
        if (task.isSuccessful()) {
            ArrayList arrayList = new ArrayList();
            Iterator<com.google.firebase.firestore.DocumentSnapshot> it = ((com.google.firebase.firestore.QuerySnapshot) task.getResult()).iterator();
            while (true) {
                com.google.firebase.firestore.QuerySnapshot.QuerySnapshotIterator snapshotIterator = (com.google.firebase.firestore.QuerySnapshot.QuerySnapshotIterator) it;
                if (!snapshotIterator.hasNext()) {
                    break;
                }
                arrayList.add(snapshotIterator.next().toObject(InappPackagesModel.class));
            }
            callback.onResult(new com.google.gson.Gson().toJson(arrayList));
            return;
        }
        Log.e("FirestoreManager", "Error getting documents.", task.getException());
        callback.onResult(null);
    }

    @Override
    public final void onResult(String response) {
        CreditsManager creditsManager = (CreditsManager) this.source;
        Objects.requireNonNull(creditsManager);
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // Settings are stored before the user-credits fetch starts, so they are already set when
        // ResultHandler mode 0 handles that response; a null response still starts the fetch, with
        // null settings.
        creditsManager.creditSettings = gson.fromJson(response, CreditSettingsModel.class);

        FirestoreManager.getInstance().fetchUserCredits(creditsManager.userEmail, new ResultHandler(creditsManager,
                0));
    }
}
