/*
 * Click handler for a dialog's confirming button; the listener may be null, in which case the
 * click only closes the dialog.
 */
package app.credits;

import android.app.Dialog;
import android.view.View;

/**
 * Continue button of a dialog: dismisses it, then confirms to the listener.
 */
public final class DialogContinueListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DialogListener listener;
    public final int mode;

    public DialogContinueListener(Dialog dialog, DialogListener listener, int mode) {
        this.dialog = dialog;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Dismissing first means that any screen or dialog the listener opens does not end up
        // underneath this one.
        dialog.dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }
}
