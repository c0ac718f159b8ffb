package search;

import android.app.Activity;
import android.content.Intent;

import com.dralador.basegpt.model.SearchResult;
import com.dralador.texttoimage.activities.MainActivity;
import com.google.gson.Gson;

/**
 * Takes the readable text of a search result: keeps it as the last result and hands it to the
 * main screen as JSON in the "searchResult" extra (as the summarize flow does with its article).
 */
public final class SearchResultHandler {
    public static SearchResultHandler instance;
    public SearchResult lastResult;

    public SearchResultHandler() {
    }

    public void onSearchResult(Activity activity, SearchResult result) {
        lastResult = result;
        Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
        intent.putExtra("searchResult", new Gson().toJson(result));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
