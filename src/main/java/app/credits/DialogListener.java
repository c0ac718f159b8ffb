package app.credits;

/**
 * Answer of a two-button dialog: continue or cancel.
 */
public interface DialogListener {
    void onConfirm();

    void onCancel();
}
