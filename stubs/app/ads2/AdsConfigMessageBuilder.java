// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads2;

public class AdsConfigMessageBuilder extends LiteMessageBuilder {
    public AdsConfigMessageBuilder(Helpers marker) {
        super(AdsConfigMessage.getDefaultInstance());
    }
}
