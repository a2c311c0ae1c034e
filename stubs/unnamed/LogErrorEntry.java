// Stand-in for the services-library log-error parcelable (a log source, an error code and a count).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

public final class LogErrorEntry extends SafeParcelableBase {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            SparseIntArray at = ParcelableCreator.fields(parcel);
            String source = ParcelableCreator.seek(parcel, at, 1) ? parcel.readString() : null;
            LogErrorEntry entry = new LogErrorEntry(source, ParcelableCreator.readInt(parcel, at, 2),
                    ParcelableCreator.readInt(parcel, at, 3));
            parcel.setDataPosition(at.get(0));
            return entry;
        }

        @Override
        public Object[] newArray(int size) {
            return new LogErrorEntry[size];
        }
    };

    public final String source;
    public final int code;
    public int count;

    public LogErrorEntry(String source, int code, int count) {
        this.source = source;
        this.code = code;
        this.count = count;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeString(parcel, 1, source);
        ParcelWriter.writeInt(parcel, 2, code);
        ParcelWriter.writeInt(parcel, 3, count);
        ParcelWriter.finishHeader(parcel, start);
    }
}
