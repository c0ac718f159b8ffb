// Compile-level stand-in for the Mobile Ads SDK's AdRequest-to-parcel converter.
package adclient;

import android.content.Context;

import client.AdRequestParcel;

public final class RequestConverter {
    public static final RequestConverter INSTANCE = new RequestConverter();

    public AdRequestParcel toParcel(Context context, RequestData data) {
        return new AdRequestParcel();
    }
}
