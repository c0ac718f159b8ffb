package share;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import app.credits.AppUtils;
import app.texttoimage.ui.PreviewSheetViews;

/**
 * A share button of the result sheet: mode 1 shares the shown image to Twitter (com.twitter.android);
 * other modes share it to any app with the prompt as text.
 */
public final class SheetActionListener implements View.OnClickListener {
    public final PreviewSheetViews views;
    public final Activity activity;
    public final int mode;

    public SheetActionListener(PreviewSheetViews views, Activity activity, int mode) {
        this.views = views;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        Drawable drawable = views.previewImage == null ? null : views.previewImage.getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            Toast.makeText(activity, "The image is still loading", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mode == 1) {
            AppUtils.shareImage(activity, ((BitmapDrawable) drawable).getBitmap(), "com.twitter.android");
        } else {
            AppUtils.shareImageWithText(activity, views.prompt, ((BitmapDrawable) drawable).getBitmap());
        }
    }
}
