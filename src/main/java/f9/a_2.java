package f9;

import app.credits.CreditsManager;
import app.credits.ResultCallback;

/**
 * After a user's credits record has been saved (pro plan ended, back to free): the balance is
 * shown again.
 */
public final class a_2 implements ResultCallback {
    public final CreditsManager manager;

    public a_2(CreditsManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onResult(String json) {
        manager.showBuyDialog();
    }
}
