package billing;

/**
 * Told when a purchase flow has ended: true when a purchase was recorded.
 */
public interface CloseListener {
    void onClose(boolean purchased);
}
