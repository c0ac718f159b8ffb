/*
 * Handles a string value delivered to this web-view callback and starts summarizing it. A result
 * shorter than five characters counts as no results, so a toast shows and the screen closes.
 * Otherwise the result is parsed with Gson as a string array into the activity's pending parts,
 * and the part at the current attempt index is summarized before the index advances.
 */
package listeners;

import android.webkit.ValueCallback;
import android.widget.Toast;

import com.dralador.basegpt.activities.ShareActivity;

import com.google.gson.Gson;

import java.util.Objects;

public final class ResultCallback implements ValueCallback {
    public final ShareActivity activity;
    public final ShareActivity.EmptyCallback callback;

    public ResultCallback(ShareActivity activity, ShareActivity.EmptyCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public final void onReceiveValue(Object value) {
        String result = (String) value;
        Objects.requireNonNull(activity);
        // With five characters as the cutoff, an empty array "[]" and a result reading "null" both
        // count as no results.
        if (result.length() < 5) {
            Toast.makeText(activity, "No results found", Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            com.dralador.basegpt.activities.ClientCallback clientCallback = (com.dralador.basegpt.activities.ClientCallback) callback;
            clientCallback.client.activity.pendingParts = new Gson().fromJson(result, String[].class);
            ShareActivity shareActivity = clientCallback.client.activity;
            if (shareActivity.pendingParts.length > 0) {
                shareActivity.summarizeUrl(shareActivity.pendingParts[shareActivity.attempts]);
                clientCallback.client.activity.attempts++;
            }
        }

    }
}
