/*
 * Applies one fetched gallery page on the main thread.
 */
package gallery.ui;

import android.widget.Toast;

import com.dralador.basegpt.images.GalleryActivity;
import com.dralador.basegpt.model.GalleryModel;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Objects;

public final class GalleryLoadResultTask implements Runnable {
    public final GalleryLoadCallback callback;
    public final Exception error;
    public final String json;

    @Override
    public final void run() {

        Objects.requireNonNull(callback);
        // Without an error, the JSON is parsed as a model list; a non-empty list is appended to
        // the community adapter, clears the loading flag and advances the page counter by one.
        if (error == null) {
            ArrayList<GalleryModel> models = (ArrayList<GalleryModel>) new Gson()
                    .fromJson(json, new GalleryListTypeToken().getType());
            if (models != null && models.size() > 0) {
                callback.activity.communityAdapter.addModels(models);
                GalleryActivity activity = callback.activity;
                activity.loading = false;
                activity.page++;
            } else {
                Toast.makeText(callback.activity, "No more images", Toast.LENGTH_SHORT).show();
            }
        } else {
            // An error skips parsing entirely and just shows a toast.
            Toast.makeText(callback.activity, "An error occurred. Please try again", Toast.LENGTH_SHORT).show();
        }
    }

    public GalleryLoadResultTask(GalleryLoadCallback callback, Exception error, String json) {
        this.callback = callback;
        this.error = error;
        this.json = json;
    }
}
