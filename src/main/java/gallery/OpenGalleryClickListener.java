/*
 * Click listener bound to the image generator that starts GalleryActivity on each click; the
 * generator is not finished, so Back returns to it.
 */
package gallery;

import android.content.Intent;
import android.view.View;

import com.dralador.basegpt.images.GalleryActivity;
import com.dralador.basegpt.images.ImageGeneratorActivity;

/** The generator's gallery button: opens GalleryActivity. */
public final class OpenGalleryClickListener implements View.OnClickListener {
    public final ImageGeneratorActivity activity;

    public OpenGalleryClickListener(ImageGeneratorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, GalleryActivity.class));
    }
}
