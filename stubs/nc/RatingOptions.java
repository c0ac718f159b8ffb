// Stand-in for awesome-app-rating's DialogOptions: holds the options, shows nothing itself.
package nc;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class RatingOptions implements Serializable {
    public int threshold;
    public int titleRes;
    public int storeTitleRes;
    public int storeMessageRes;
    public int feedbackTitleRes;
    public int feedbackMessageRes;
    public final RatingButton confirmButton = new RatingButton();
    public transient Drawable icon;
    public oc.RatingListener listener;
}
