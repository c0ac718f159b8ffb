package billing;

/**
 * Plan data of the pro screens, in the order monthly, 3 months, yearly.
 */
public interface PriceListener {
    /**
     * Prices in cents, with the currency label.
     */
    void onPricesLoaded(int monthly, int threeMonths, int yearly, String currency);

    /**
     * Free trial days (0: no trial).
     */
    void onPricesReceived(int monthly, int threeMonths, int yearly);
}
