package app.credits;

/**
 * App role: after a month's credits have been reset and saved, the balance is shown again. SDK
 * role (In-App Messaging engagement log, no app call site): b(bytes) keeps the last event.
 */
public class CreditsResetSavedCallback implements ResultCallback {
    public final Object target;
    public final int mode;
    public byte[] last;

    public CreditsResetSavedCallback(Object target, int mode) {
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
