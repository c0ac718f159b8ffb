// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

public class RequestParams {
    public client.AdSizeParcel adSize;
    public client.AdRequestParcel adRequest;
    public RequestKind requestKind;
}
