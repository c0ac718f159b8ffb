// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

public class AdapterSupplier {
    public final AdapterWrapper wrapper;
    public final int role;

    public AdapterSupplier(AdapterWrapper wrapper, int role) {
        this.wrapper = wrapper;
        this.role = role;
    }
}
