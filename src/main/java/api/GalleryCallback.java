/*
 * Turns the gallery server's JSON reply into a list of GalleryModel and always calls
 * onGalleryLoaded exactly once, passing null when the request failed, the body was null, or the
 * body could not be parsed.
 */
package api;

import com.dralador.basegpt.model.GalleryModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.credits.ErrorListener;
import gallery.GalleryLoadListener;

/** Parses a page of the community gallery and hands it to the main screen (null on failure). */
public final class GalleryCallback implements ErrorListener {
    public final GalleryLoadListener listener;

    public GalleryCallback(GalleryLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(String json, Exception e) {
        ArrayList<GalleryModel> models = null;
        // Despite the method name, success also arrives here, as a null exception with the body in
        // json.
        if (e == null && json != null) {
            try {
                models = new Gson().fromJson(json, new TypeToken<ArrayList<GalleryModel>>() {}.getType());
            } catch (Exception parse) {
                parse.printStackTrace();
            }
        } else if (e != null) {
            e.printStackTrace();
        }
        listener.onGalleryLoaded(models);
    }
}
