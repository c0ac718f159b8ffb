// Stand-in for the Mobile Ads SDK's AdRequest and AdRequest.Builder (the app-open loader reads adsdk.AdLoadRequest).
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
