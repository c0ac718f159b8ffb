// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads2;

public class AdapterEventListener {
    public final AdapterWrapper wrapper;

    public AdapterEventListener(AdapterWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
