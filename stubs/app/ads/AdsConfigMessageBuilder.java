// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

public class AdsConfigMessageBuilder extends LiteMessageBuilder {
    public AdsConfigMessageBuilder(Helpers marker) {
        super(AdsConfigMessage.getDefaultInstance());
    }
}
