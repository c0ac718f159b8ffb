/*
 * Implements several unrelated callback interfaces around one source object, which each method
 * casts to what it expects. One method reads cursor rows into dropped-event records. Another turns
 * a Firestore art-style query into a JSON list for a ResultCallback. A third handles a Play in-app
 * review request and only logs when the request fails.
 */
package app.credits;

import android.database.Cursor;
import android.util.Log;

import com.dralador.basegpt.model.ArtStyles;
import com.google.android.play.core.review.ReviewInfo;

import java.util.Objects;

public final class ResultAdapter implements com.google.android.gms.tasks.OnCompleteListener, k4.b_2.a_2, j4.v_2.a_2, m0.d_2, com.google.android.play.core.tasks.OnCompleteListener
{

    public final Object source;

    @Override
    public final Object d()
    {
        return ((j4.c_2)source).a();
    }

    @Override
    public final Object a(Object o)
    {
        // Each cursor row gives a count from column 0 and a log source from column 1. Every row is
        // recorded as dropped with reason MESSAGE_TOO_OLD, and the method returns null.
        j4.v_2 eventStore = (j4.v_2) source;
        Cursor cursor = (Cursor) o;
        Objects.requireNonNull(eventStore);
        while (cursor.moveToNext())
        {
            int droppedCount = cursor.getInt(0);
            String logSource = cursor.getString(1);
            eventStore.f(droppedCount, f4.c_2.a_2.MESSAGE_TOO_OLD, logSource);
        }
        return null;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task)
    {
        if (task.isSuccessful())
        {
            java.util.ArrayList<com.dralador.basegpt.model.ArtStyles.ArtStyle> quoteList = new
                java.util.ArrayList<com.dralador.basegpt.model.ArtStyles.ArtStyle>();
            for (
                com.google.firebase.firestore.DocumentSnapshot document :
                (com.google.firebase.firestore.QuerySnapshot) task.getResult())
            {
                ArtStyles.ArtStyle quote = document
                    .toObject(ArtStyles.ArtStyle.class);
                quoteList.add(quote);
            }
            // The whole list is serialized, so an empty collection yields "[]". Only a failed
            // query yields null.
            String myJson = new com.google.gson.Gson().toJson(quoteList);
            ((app.credits.ResultCallback)source).onResult(myJson);
        }
        else
        {
            Log.e("FirestoreManager", "Error getting documents.", task.getException());
           ((app.credits.ResultCallback)source).onResult(null);
        }
    }

    @Override
    public final void onComplete(com.google.android.play.core.tasks.Task request)
    {
        com.suddenh4x.ratingdialog.AppRating.Builder reviewManager = (com.suddenh4x.ratingdialog.AppRating.Builder)this.source;

        l2.q_2.k(reviewManager, "this$0");
        l2.q_2.k(request, "request");
        // When the request succeeds, its result is cast to ReviewInfo. No flow is launched from
        // this method.
        if (request.isSuccessful())
        {

            Object reviewInfo = request.getResult();
            l2.q_2.j(reviewInfo, "request.result");
            ReviewInfo info = (ReviewInfo) reviewInfo;
        }
        else
        {
            Log.i("awesome_app_rating", "Google in-app review request wasn't successful.");
            Objects.requireNonNull(reviewManager.dialogOptions);
            // A failed review request is only logged at info and warn level, so nothing is
            // reported back to a caller.
            Log.w("awesome_app_rating", "There's no completeListener for Google's in-app review.");
        }
    }

    public ResultAdapter(Object source)
    {
        this.source = source;
    }
}
