// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    public static void writeBinder(Parcel p, IInterface i) {
        p.writeStrongBinder(i == null ? null : i.asBinder());
    }

    public static void writeParcelable(Parcel p, Parcelable value) {
        if (value == null) {
            p.writeInt(0);
        } else {
            p.writeInt(1);
            value.writeToParcel(p, 0);
        }
    }
}
