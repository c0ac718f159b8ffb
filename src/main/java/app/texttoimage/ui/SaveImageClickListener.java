/*
 * Saves the image shown in the preview sheet as a PNG in an app-named folder under the public
 * Downloads directory. It then posts PreviewSheetRunnable in mode 1 to toast the location.
 */
package app.texttoimage.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dralador.texttoimage.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class SaveImageClickListener implements View.OnClickListener {
    public final PreviewSheetViews holder;
    public final AppCompatActivity activity;

    public SaveImageClickListener(PreviewSheetViews previewSheetViews, AppCompatActivity baseActivity) {
        this.holder = previewSheetViews;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        // The name comes from the click time in milliseconds rather than the holder's fileName, so
        // each save writes a separate file.
        String fileName = "text_to_image_" + System.currentTimeMillis() + ".png";
        Bitmap bitmap = ((BitmapDrawable) holder.previewImage.getDrawable()).getBitmap();
        if (bitmap != null) {
            String appName = activity.getString(R.string.app_name);
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + appName);
            boolean folderReady = true;
            // mkdirs creates Downloads too when it is missing; if it fails, nothing is written.
            if (!file.exists()) {
                folderReady = file.mkdirs();
            }
            if (folderReady) {
                File imageFile = new File(file, fileName);
                try {
                    // try-with-resources closes the stream even if compress throws. The quality
                    // value 100 has no effect on PNG, which is lossless.
                    try (OutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    }
                    // The toast is posted only when the write threw nothing. Any exception is
                    // printed, and the user sees no message.
                    activity.runOnUiThread(new PreviewSheetRunnable(activity, appName, fileName, 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
