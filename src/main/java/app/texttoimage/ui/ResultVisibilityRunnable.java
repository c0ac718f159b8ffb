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
        // When true, progress and output are hidden and the notice is shown. When false, the
        // action button's click handler runs again.
        if (showResult) {
            owner.activity.progressView.setVisibility(View.GONE);
            owner.activity.outputView.setVisibility(View.GONE);
            owner.activity.noticeView.setVisibility(View.VISIBLE);
        } else {
            owner.activity.actionButton.performClick();
        }
    }
}
