/*
 * Lazily created singleton with two independent dialog builders. showImageDialog builds a
 * full-width custom dialog for a bitmap, whose Save button writes a PNG to public storage.
 * showMessage builds an AlertDialog whose buttons depend on whether a callback is given. Both
 * create and show windows, so they need a live activity and the UI thread.
 */
package app.credits;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dralador.texttoimage.R;

import java.io.File;
import java.io.FileOutputStream;

import core.DialogCallback;

/**
 * The app's dialog singleton: image dialog and message dialog.
 */
public final class DialogManager {
    public static DialogManager instance;

    public static DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    /**
     * Shows the bitmap full width with its caption; Save writes it as a PNG into Downloads/app_name.
     */
    public final void showImageDialog(final Activity activity, final Bitmap bitmap, String caption) {
        // Any failure while building or showing the dialog is printed and swallowed, so the caller
        // gets neither a dialog nor an exception.
        try {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.full_image_dialog);
            dialog.getWindow().setBackgroundDrawableResource(R.color.dialog_background);
            ((ImageView) dialog.findViewById(R.id.imgFull)).setImageBitmap(bitmap);
            ((TextView) dialog.findViewById(R.id.txtTitle)).setText(caption);
            dialog.findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String folder = activity.getString(R.string.app_name);
                    // Files go into a subfolder of the public Downloads folder named after the
                    // app, matching the path shown in the toast.
                    File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), folder);
                    // Using the current time in milliseconds gives each save a new name, unless
                    // two saves fall within the same millisecond.
                    String name = "text_to_image_" + System.currentTimeMillis() + ".png";
                    try {
                        // The result of mkdirs is ignored; if the folder still does not exist,
                        // opening the stream throws and the failure toast is shown instead.
                        dir.mkdirs();
                        FileOutputStream out = new FileOutputStream(new File(dir, name));
                        // PNG is lossless, so the quality value of 100 has no effect on the
                        // output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        out.close();
                        Toast.makeText(activity, "Image Saved to: Downloads" + File.separator + folder + File.separator + name, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "Could not save the image", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            dialog.findViewById(R.id.btnClose).setOnClickListener(new DialogDismissListener(dialog, 0));
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // The window's current attributes are copied first so that only the size changes: full
            // screen width, with the height fitting the content.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(params);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a message. With a callback it has OK and Cancel buttons that answer onPositive and
     * onNegative; without one, only OK.
     */
    public final AlertDialog showMessage(Activity activity, String message, boolean cancelable, final DialogCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    if (callback != null) {
                        callback.onPositive();
                    }
                });
        if (callback != null) {
            // Cancel is added only when there is a callback; without one, the dialog offers OK
            // alone, and pressing it does nothing beyond closing the dialog.
            builder.setNegativeButton(android.R.string.cancel, (d, w) -> callback.onNegative());
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}
