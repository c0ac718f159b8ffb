// Compile-level stand-in for Play services' SafeParcelWriter: (id, size) headers before each field.
package writer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    private static int begin(Parcel p, int id) {
        p.writeInt(id | 0xFFFF0000);
        p.writeInt(0);
        return p.dataPosition();
    }

    private static void end(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    public static int beginObject(Parcel p, int id) {
        return begin(p, id);
    }

    public static void endObject(Parcel p, int start) {
        end(p, start);
    }

    public static void writeInt(Parcel p, int id, int value) {
        p.writeInt(id | (4 << 16));
        p.writeInt(value);
    }

    public static void writeBoolean(Parcel p, int id, boolean value) {
        writeInt(p, id, value ? 1 : 0);
    }

    public static void writeString(Parcel p, int id, String value) {
        if (value != null) {
            int s = begin(p, id);
            p.writeString(value);
            end(p, s);
        }
    }

    public static void writeBinder(Parcel p, int id, IBinder value) {
        if (value != null) {
            int s = begin(p, id);
            p.writeStrongBinder(value);
            end(p, s);
        }
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel p, int id, T[] value, int flags) {
        if (value != null) {
            int s = begin(p, id);
            // Elements get no per-item size word here, unlike SafeParcelWriter, which writes a
            // size before each non-null element's data.
            p.writeTypedArray(value, flags);
            end(p, s);
        }
    }

    public static void writeBundle(Parcel p, int id, Bundle value) {
        if (value != null) {
            int s = begin(p, id);
            p.writeBundle(value);
            end(p, s);
        }
    }

    public static void writeParcelable(Parcel p, int id, Parcelable value, int flags) {
        if (value != null) {
            int s = begin(p, id);
            value.writeToParcel(p, flags);
            end(p, s);
        }
    }
}
