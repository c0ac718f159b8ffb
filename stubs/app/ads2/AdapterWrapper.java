// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads2;

public class AdapterWrapper {
    public MediationAdapter adapter;
}
