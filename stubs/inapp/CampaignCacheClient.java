// Stand-in for In-App Messaging's CampaignCacheClient: compile-level only.
package inapp;

import android.app.Application;

public class CampaignCacheClient {
    public Clock clock = System::currentTimeMillis;
    public Application application;
}
