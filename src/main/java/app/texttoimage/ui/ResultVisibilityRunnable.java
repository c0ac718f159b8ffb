package app.texttoimage.ui;

import android.view.View;

public final class ResultVisibilityRunnable implements Runnable {
    public final boolean showResult;
    public final ProgressToggleListener owner;

    public ResultVisibilityRunnable(ProgressToggleListener owner, boolean showResult) {
        this.owner = owner;
        this.showResult = showResult;
    }

    @Override
    public void run() {
        // When true (the user is pro), the remove-ads text and pro button are hidden and the pro
        // label is shown. When false, the remove-ads text's click handler (the pro screen) runs.
        if (showResult) {
            owner.activity.removeAdsText.setVisibility(View.GONE);
            owner.activity.proButton.setVisibility(View.GONE);
            owner.activity.proText.setVisibility(View.VISIBLE);
        } else {
            owner.activity.removeAdsText.performClick();
        }
    }
}
