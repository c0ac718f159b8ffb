package app.texttoimage.ui;

import app.credits.AppUtils;

public final class ShareAnyAppListener implements android.view.View.OnClickListener {
    public final PreviewSheetViews holder;
    public final f.CompatActivity activity;

    public ShareAnyAppListener(PreviewSheetViews holder, f.CompatActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        // Same BitmapDrawable requirement as the app-specific share buttons, but no target package
        // is given.
        AppUtils.shareImage(activity, "", ((android.graphics.drawable.BitmapDrawable) holder.previewImage.getDrawable()).getBitmap());
    }
}
