// Compile-level stand-in for Play services' SafeParcelReader: reads what writer.ParcelWriter writes.
package parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReader {
    public static int size(Parcel p, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : p.readInt();
    }

    /**
     * Skips the library's checks of the header's field id and end position.
     */
    public static int readHeader(Parcel p) {
        int header = p.readInt();
        int size = size(p, header);
        return p.dataPosition() + size;
    }

    /**
     * Skips the library's check that the size is four.
     */
    public static int readInt(Parcel p, int header) {
        size(p, header);
        return p.readInt();
    }

    public static boolean readBoolean(Parcel p, int header) {
        return readInt(p, header) != 0;
    }

    /**
     * Reads even zero-size fields, for which the library returns null; likewise below.
     */
    public static String readString(Parcel p, int header) {
        int end = size(p, header) + p.dataPosition();
        String value = p.readString();
        p.setDataPosition(end);
        return value;
    }

    public static IBinder readBinder(Parcel p, int header) {
        int end = size(p, header) + p.dataPosition();
        IBinder value = p.readStrongBinder();
        p.setDataPosition(end);
        return value;
    }

    public static Bundle readBundle(Parcel p, int header) {
        int end = size(p, header) + p.dataPosition();
        Bundle value = p.readBundle(ParcelReader.class.getClassLoader());
        p.setDataPosition(end);
        return value;
    }

    public static int[] readIntArray(Parcel p, int header) {
        int end = size(p, header) + p.dataPosition();
        int[] value = p.createIntArray();
        p.setDataPosition(end);
        return value;
    }

    public static <T> T[] readTypedArray(Parcel p, int header, Parcelable.Creator<T> creator) {
        int end = size(p, header) + p.dataPosition();
        T[] value = p.createTypedArray(creator);
        p.setDataPosition(end);
        return value;
    }

    public static <T> T readParcelable(Parcel p, int header, Parcelable.Creator<T> creator) {
        int end = size(p, header) + p.dataPosition();
        T value = creator.createFromParcel(p);
        p.setDataPosition(end);
        return value;
    }

    public static void skip(Parcel p, int header) {
        p.setDataPosition(size(p, header) + p.dataPosition());
    }

    public static void checkEnd(Parcel p, int end) {
        if (p.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
    }
}
