// Stand-in for the Mobile Ads SDK's AdRequest (as the app-open loader reads it).
package adsdk;

import adclient.RequestData;

public class AdLoadRequest {
    public final RequestData data = new RequestData();
}
