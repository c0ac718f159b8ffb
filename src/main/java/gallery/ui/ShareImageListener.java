/*
 * On click, opens the shared image dialog with the bitmap the item's view currently shows and the
 * model's caption, reaching the activity through the holder's adapter.
 */
package gallery.ui;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.dralador.basegpt.model.GalleryModel;

import app.credits.DialogManager;

public final class ShareImageListener implements View.OnClickListener {
    public final GalleryAdapter.ImageViewHolder holder;
    public final ImageView imageView;
    public final GalleryModel model;

    @Override
    public final void onClick(View view) {
        // The cast needs the view's drawable to be a BitmapDrawable at the moment of the click.
        DialogManager.getInstance().showImageDialog(holder.getAdapter().activity, ((BitmapDrawable)imageView.getDrawable()).getBitmap(), model.Caption);
    }

    public ShareImageListener(GalleryAdapter.ImageViewHolder holder, ImageView imageView, GalleryModel model) {
        this.holder = holder;
        this.imageView = imageView;
        this.model = model;
    }
}
