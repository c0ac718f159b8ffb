package o0;

import app.credits.CreditsManager;
import app.credits.ResultCallback;

/**
 * App role: after a month's credits have been reset and saved, the balance is shown again. SDK
 * role (In-App Messaging engagement log, no app call site): b(bytes) keeps the last event.
 */
public class b_2 implements ResultCallback {
    public final Object target;
    public final int mode;
    public byte[] last;

    public b_2(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onResult(String json) {
        ((CreditsManager) target).showBuyDialog();
    }

    public final void b(byte[] bytes) {
        last = bytes;
    }
}
