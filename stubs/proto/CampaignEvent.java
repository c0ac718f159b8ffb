// Stand-in for In-App Messaging's FetchEligibleCampaignsResponse proto: compile-level only.
package proto;

public class CampaignEvent {
    public long endTimeMillis;

    public long getEndTimeMillis() {
        return endTimeMillis;
    }
}
