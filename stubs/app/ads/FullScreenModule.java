// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

public class FullScreenModule {
    public final HandleCallback callback;

    public FullScreenModule(HandleCallback callback) {
        this.callback = callback;
    }
}
