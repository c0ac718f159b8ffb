// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class AdRequestParams implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
