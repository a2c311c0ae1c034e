// Stand-in for the services-library field-tagged parcel writer.
// Layout: a header (MAGIC, total length) then fields, each as (id, length, payload).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelWriter {
    public static final int MAGIC = 0x5AFE0000;

    private ParcelWriter() {}

    /** Writes the header and returns its position, to be handed to finishHeader. */
    public static int beginHeader(Parcel parcel) {
        parcel.writeInt(MAGIC);
        return begin(parcel);
    }

    public static void finishHeader(Parcel parcel, int position) {
        finish(parcel, position);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        int p = field(parcel, id);
        parcel.writeInt(value ? 1 : 0);
        finish(parcel, p);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        int p = field(parcel, id);
        parcel.writeInt(value);
        finish(parcel, p);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        int p = field(parcel, id);
        parcel.writeLong(value);
        finish(parcel, p);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        int p = field(parcel, id);
        parcel.writeString(value);
        finish(parcel, p);
    }

    public static void writeTypedList(Parcel parcel, int id, List list) {
        int p = field(parcel, id);
        parcel.writeInt(list.size());
        for (Object item : list) {
            ((Parcelable) item).writeToParcel(parcel, 0);
        }
        finish(parcel, p);
    }

    private static int field(Parcel parcel, int id) {
        parcel.writeInt(id);
        return begin(parcel);
    }

    private static int begin(Parcel parcel) {
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Stores the length of what was written since begin in the slot before it. */
    private static void finish(Parcel parcel, int position) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(position - 4);
        parcel.writeInt(end - position);
        parcel.setDataPosition(end);
    }
}
