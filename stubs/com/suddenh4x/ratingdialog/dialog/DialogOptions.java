// Stand-in for awesome-app-rating's DialogOptions: holds the options, shows nothing itself.
package com.suddenh4x.ratingdialog.dialog;

import android.graphics.drawable.Drawable;

import com.suddenh4x.ratingdialog.buttons.RateButton;
import com.suddenh4x.ratingdialog.buttons.RatingListener;

import java.io.Serializable;

public class DialogOptions implements Serializable {
    public int ratingThreshold;
    public int titleTextId;
    public int storeRatingTitleTextId;
    public int storeRatingMessageTextId;
    public int feedbackTitleTextId;
    public int feedbackMessageRes;
    public final RateButton confirmButton = new RateButton();
    public transient Drawable iconDrawable;
    public RatingListener listener;
}
