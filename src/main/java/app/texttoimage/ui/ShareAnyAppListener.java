package app.texttoimage.ui;

import app.credits.AppUtils;

public final class ShareAnyAppListener implements android.view.View.OnClickListener {
    public final PreviewSheetViews holder;
    public final f.e activity;

    public ShareAnyAppListener(PreviewSheetViews holder, f.e activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        // Same BitmapDrawable requirement as the app-specific share buttons, but no target package
        // is given.
        AppUtils.shareImageWithText(activity, "", ((android.graphics.drawable.BitmapDrawable) holder.previewImage.getDrawable()).getBitmap());
    }
}
