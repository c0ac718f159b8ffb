package app.credits;

/**
 * After a user's credits record has been saved (pro plan ended, back to free): the balance is
 * shown again.
 */
public final class FreePlanSavedCallback implements ResultCallback {
    public final CreditsManager manager;

    public FreePlanSavedCallback(CreditsManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onResult(String json) {
        manager.showBuyDialog();
    }
}
