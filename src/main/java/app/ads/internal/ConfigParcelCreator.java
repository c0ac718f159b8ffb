/*
 * Rebuilds a ConfigParcel from a Parcel by reading tagged fields until the end position taken from
 * the header. Fields may come in any order. Unknown ids are skipped, and absent fields keep their
 * defaults of false, 0 or null.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class ConfigParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int dt = ParcelReader.readHeader(parcel);
    boolean bool1 = false;
    boolean bool2 = false;
    int ok = 0;
    RootConfigParcel os = null;
    int[] os2 = null;
    int[] os3 = null;

    while (parcel.dataPosition() < dt) {
      int cmd = parcel.readInt();
      // The char cast keeps only the low 16 bits of the field header as the field id, e.g.
      // 0x00080002 selects case 2.
      switch ((char) cmd) {
        case 1:
          os =
                  ParcelReader.readParcelable(parcel, cmd, RootConfigParcel.CREATOR);
          break;
        case 2:
          bool1 = ParcelReader.readBoolean(parcel, cmd);
          break;
        case 3:
          bool2 = ParcelReader.readBoolean(parcel, cmd);
          break;
        case 4:
          os2 = ParcelReader.readIntArray(parcel, cmd);
          break;
        case 5:
          ok = ParcelReader.readInt(parcel, cmd);
          break;
        case 6:
          os3 = ParcelReader.readIntArray(parcel, cmd);
          break;
        default:
          // Skipping unknown ids lets a parcel that carries extra fields still be read.
          ParcelReader.skip(parcel, cmd);
      }
    }
    ParcelReader.checkEnd(parcel, dt);
    // The constructor order differs from the tag order: the tag-5 int comes before the tag-6
    // array.
    return new ConfigParcel(os, bool1, bool2, os2, ok, os3);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ConfigParcel[size];
  }
}
