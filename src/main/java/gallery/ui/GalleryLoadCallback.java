/*
 * Receives a gallery fetch result, JSON or an error, and hands it to a result task run on the UI
 * thread, so the list and toasts are updated there.
 */
package gallery.ui;

import com.dralador.basegpt.images.GalleryActivity;

import app.credits.ErrorListener;

public final class GalleryLoadCallback implements ErrorListener {
    public final GalleryActivity activity;

    @Override
    public final void onError(String json, Exception error) {

        activity.runOnUiThread(new GalleryLoadResultTask(this, error, json));
    }

    public GalleryLoadCallback(GalleryActivity activity) {
        this.activity = activity;
    }
}
