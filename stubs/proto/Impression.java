// Stand-in for In-App Messaging's CampaignImpression proto: compile-level only.
package proto;

public class Impression {
    public String campaignId = "";

    public String getCampaignId() {
        return campaignId;
    }
}
