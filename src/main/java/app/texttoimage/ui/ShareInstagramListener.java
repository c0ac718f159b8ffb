package app.texttoimage.ui;

import app.credits.AppUtils;

public final class ShareInstagramListener implements android.view.View.OnClickListener {
    public final PreviewSheetViews holder;
    public final f.CompatActivity activity;

    public ShareInstagramListener(PreviewSheetViews holder, f.CompatActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        // previewImage must hold a BitmapDrawable; any other drawable, or none, throws before
        // sharing. Targets com.instagram.android.
        AppUtils.shareImageToApp(activity, ((android.graphics.drawable.BitmapDrawable) holder.previewImage.getDrawable()).getBitmap(), "com.instagram.android");
    }
}
