/*
 * Click listener that reserves a new JPEG entry in the shared image store, keeps its uri on the
 * activity and asks a camera app to write the capture there; the result returns under the request
 * code given at construction.
 */
package credits;

import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.dralador.texttoimage.activities.FaceSwipeActivity;

/**
 * FaceSwipeActivity's camera button: the camera writes a new photo into the media store at
 * imageUri, which onActivityResult reads when the result carries no data.
 */
public final class OpenCameraClickListener implements View.OnClickListener {
    public final FaceSwipeActivity activity;
    public final int requestCode;

    public OpenCameraClickListener(FaceSwipeActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void onClick(View view) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, activity.createImageFile().getName());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            activity.imageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // EXTRA_OUTPUT tells the camera to save the full image at this uri instead of
            // returning only a thumbnail.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.imageUri);
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "No camera available", Toast.LENGTH_SHORT).show();
        }
    }
}
