/*
 * Lazily created singleton that hands a bitmap and its prompt to AppUtils for sharing; it holds no
 * state beyond the instance itself.
 */
package credits;

import android.app.Activity;
import android.graphics.Bitmap;

import app.credits.AppUtils;

/**
 * Shares a generated image with its prompt as the text.
 */
public final class ImageSharer {
    public static ImageSharer instance;

    public static ImageSharer getInstance() {
        if (instance == null) {
            instance = new ImageSharer();
        }
        return instance;
    }

    /**
     * The prompt becomes the shared text beside the image.
     */
    public final void shareImage(Activity activity, Bitmap bitmap, String prompt) {
        AppUtils.shareImageWithText(activity, prompt, bitmap);
    }
}
