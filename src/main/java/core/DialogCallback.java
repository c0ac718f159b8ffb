package core;

/**
 * Answer of a message dialog (DialogManager.showMessage).
 */
public interface DialogCallback {
    void onPositive();

    void onNegative();
}
