package gallery;

import android.widget.Toast;

import com.dralador.basegpt.model.GalleryModel;
import com.dralador.texttoimage.activities.MainActivity;

import java.util.ArrayList;

/**
 * A page of the community gallery for the main screen: adds its models to the grid and moves to
 * the next page; null (a failed request) tells the user. Either way the next load may start.
 */
public final class GalleryLoadListener {
    public final MainActivity activity;

    public GalleryLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onGalleryLoaded(ArrayList<GalleryModel> models) {
        activity.isLoadingGallery = false;
        if (models == null) {
            Toast.makeText(activity, "Could not load the community gallery", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!models.isEmpty() && activity.styleAdapter != null) {
            activity.styleAdapter.addModels(models);
            activity.galleryPage++;
        }
    }
}
