// Stand-in for In-App Messaging's CampaignImpressionList proto: compile-level only.
package proto;

import java.util.ArrayList;
import java.util.List;

import protolite.LiteMessage;

public class ImpressionList extends LiteMessage {
    public final List<Impression> impressions = new ArrayList<>();

    public static LiteMessage.Builder newBuilder() {
        return new LiteMessage.Builder(new ImpressionList());
    }

    public List<Impression> getImpressions() {
        return impressions;
    }

    public static void addImpression(ImpressionList list, Impression impression) {
        list.impressions.add(impression);
    }

    /**
     * Prints only the count, not protobuf's field-by-field text.
     */
    @Override
    public String toString() {
        return "ImpressionList" + impressions.size();
    }
}
