/*
 * Opens the image generator screen from the gallery, then finishes the gallery activity so that
 * Back from the generator does not return to it.
 */
package gallery.ui;

import android.content.Intent;
import android.view.View;

import com.dralador.basegpt.images.GalleryActivity;
import com.dralador.basegpt.images.ImageGeneratorActivity;

public final class CreateImageClickListener implements View.OnClickListener {
    public final GalleryActivity activity;

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, ImageGeneratorActivity.class));
        activity.finish();
    }

    public CreateImageClickListener(GalleryActivity activity) {
        this.activity = activity;
    }
}
