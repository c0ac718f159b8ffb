// Compile-level stand-in for the Mobile Ads SDK's app-open options parcel.
package adclient;

public final class ModeParcel {
    public final int orientation;

    public ModeParcel(int orientation) {
        this.orientation = orientation;
    }
}
