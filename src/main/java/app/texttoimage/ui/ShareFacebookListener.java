/*
 * Shares the preview sheet's current image to one fixed target package. The image view's drawable
 * must be a BitmapDrawable, since its bitmap is taken out by a cast.
 */
package app.texttoimage.ui;

import androidx.appcompat.app.AppCompatActivity;

import app.credits.AppUtils;

public final class ShareFacebookListener implements android.view.View.OnClickListener {
    public final PreviewSheetViews holder;
    public final AppCompatActivity activity;

    public ShareFacebookListener(PreviewSheetViews holder, AppCompatActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        AppUtils.shareImage(activity, ((android.graphics.drawable.BitmapDrawable) holder.previewImage.getDrawable()).getBitmap(), "com.facebook.katana");
    }
}
