/*
 * Click listener that asks the system for an image; the chosen image comes back to the activity's
 * result handler under the request code given at construction.
 */
package credits;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.dralador.texttoimage.activities.FaceSwipeActivity;

/**
 * FaceSwipeActivity's add-image button: picks a photo from the gallery; the result comes back to
 * onActivityResult with the photo's uri.
 */
public final class AddImageClickListener implements View.OnClickListener {
    public final FaceSwipeActivity activity;
    public final int requestCode;

    public AddImageClickListener(FaceSwipeActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            activity.startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), null), requestCode);
        }
    }
}
