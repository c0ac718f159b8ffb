/*
 * Opens a dialog showing a community image at full width with its caption when a grid item is
 * clicked. The activity comes from the holder's adapter, and the image is loaded from the model's
 * URL with Glide. The save button is hidden and the close button is wired to dismiss. The dialog
 * also closes on Back or on a touch outside it, and any exception during setup is printed without
 * showing it.
 */
package gallery.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dralador.basegpt.model.GalleryModel;
import com.dralador.texttoimage.R;

import app.credits.DialogDismissListener;
import app.credits.DialogManager;

import java.util.Objects;

public final class FullImageClickListener implements View.OnClickListener {
    public final GalleryAdapter.ImageViewHolder holder;
    public final GalleryModel model;

    @Override
    public final void onClick(View view) {
        DialogManager dialogManager = DialogManager.getInstance();
        Activity activity = holder.getAdapter().activity;
        String url = model.url;
        String caption = model.Caption;
        Objects.requireNonNull(dialogManager);
        try {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.full_image_dialog);
            dialog.getWindow().setBackgroundDrawableResource(R.color.dialog_background);
            ImageView imageView = dialog.findViewById(R.id.imgFull);
            // Glide loads asynchronously, so the dialog appears at once and the image fills in
            // once it has been fetched.
            Glide.with(activity).load(url).into(imageView);
            ((TextView) dialog.findViewById(R.id.txtTitle)).setText(caption);
            dialog.findViewById(R.id.btnSave).setVisibility(View.GONE);
            dialog.findViewById(R.id.btnClose).setOnClickListener(new DialogDismissListener(dialog, 0));
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // WRAP_CONTENT height lets the dialog size itself to the image and caption instead of
            // filling the screen, unlike the credit info dialog.
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(params);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public FullImageClickListener(GalleryAdapter.ImageViewHolder holder, GalleryModel model) {
        this.holder = holder;
        this.model = model;
    }
}
