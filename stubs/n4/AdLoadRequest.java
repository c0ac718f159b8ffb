// Stand-in for the Mobile Ads SDK's AdRequest and AdRequest.Builder.
package n4;

public class AdLoadRequest {
    public AdLoadRequest(Builder builder) {
    }

    public static class Builder {
        public AdLoadRequest build() {
            return new AdLoadRequest(this);
        }
    }
}
