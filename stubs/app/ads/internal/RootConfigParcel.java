// Compile-level stand-in for Play services' RootTelemetryConfiguration parcelable.
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public class RootConfigParcel {
    public static final Parcelable.Creator<RootConfigParcel> CREATOR = new Parcelable.Creator<RootConfigParcel>() {
        @Override
        public RootConfigParcel createFromParcel(Parcel in) {
            in.setDataPosition(ParcelReader.readHeader(in));
            // The real class reads its fields; this stub keeps none.
            return new RootConfigParcel();
        }

        @Override
        public RootConfigParcel[] newArray(int size) {
            return new RootConfigParcel[size];
        }
    };
}
