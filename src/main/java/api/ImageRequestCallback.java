package api;

import android.content.Context;
import android.util.Log;

import com.dralador.basegpt.model.PromptResponse;
import com.google.gson.Gson;

import app.credits.ErrorListener;

/**
 * Reads the image address out of the generator's answer and passes it on as the result; a failed
 * request or an unreadable answer passes null with the exception.
 */
public final class ImageRequestCallback implements ErrorListener {
    public final ErrorListener callback;
    public final Context context;

    public ImageRequestCallback(ErrorListener callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onError(String json, Exception e) {
        if (e != null) {
            Log.e("ImageRequest", context.getPackageName() + ": request failed", e);
            callback.onError(null, e);
            return;
        }
        try {
            PromptResponse response = new Gson().fromJson(json, PromptResponse.class);
            callback.onError(response == null ? null : response.imageUrl, null);
        } catch (Exception parse) {
            callback.onError(null, parse);
        }
    }
}
