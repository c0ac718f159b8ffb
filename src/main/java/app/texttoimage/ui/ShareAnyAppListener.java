/*
 * Shares the image shown in the preview sheet through a general share with empty text. The
 * preview's drawable must be a BitmapDrawable, or the cast throws before sharing.
 */
package app.texttoimage.ui;

import androidx.appcompat.app.AppCompatActivity;

import app.credits.AppUtils;

public final class ShareAnyAppListener implements android.view.View.OnClickListener {
    public final PreviewSheetViews holder;
    public final AppCompatActivity activity;

    public ShareAnyAppListener(PreviewSheetViews holder, AppCompatActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        AppUtils.shareImageWithText(activity, "", ((android.graphics.drawable.BitmapDrawable) holder.previewImage.getDrawable()).getBitmap());
    }
}
