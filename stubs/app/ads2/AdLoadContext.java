// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads2;

public class AdLoadContext {
    public AdRequestHolder request;
}
