package app.texttoimage.ui;

import app.credits.AppUtils;

public final class ShareFacebookListener implements android.view.View.OnClickListener {
    public final PreviewSheetViews holder;
    public final f.CompatActivity activity;

    public ShareFacebookListener(PreviewSheetViews holder, f.CompatActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        // previewImage must hold a BitmapDrawable; any other drawable, or none, throws before
        // sharing. Targets com.facebook.katana.
        AppUtils.shareImageToApp(activity, ((android.graphics.drawable.BitmapDrawable) holder.previewImage.getDrawable()).getBitmap(), "com.facebook.katana");
    }
}
