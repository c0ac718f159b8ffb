// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

public class AdapterEventListener {
    public final AdapterWrapper wrapper;

    public AdapterEventListener(AdapterWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
