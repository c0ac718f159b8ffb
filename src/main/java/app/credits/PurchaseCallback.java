package app.credits;

/**
 * Answer of the pro screen's leave offer: closed without buying, or purchase asked for.
 */
public interface PurchaseCallback {
    void onClosed();

    void onPurchaseRequested();
}
