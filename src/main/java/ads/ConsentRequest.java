package ads;

import adsdk.InitCompleteListener;

/**
 * Mobile Ads initialisation listener: once initialisation is complete the consent manager counts as
 * ready and the waiting task runs.
 */
public final class ConsentRequest implements InitCompleteListener {
    public final Runnable onReady;

    public ConsentRequest(Runnable onReady) {
        this.onReady = onReady;
    }

    @Override
    public final void a() {
        ConsentManager.getInstance().initialized = true;
        onReady.run();
    }
}
