// Stand-in for the merged Parcelable.Creator of the library parcelables; the id picks the class.
// Reads the layout that ParcelWriter writes.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

import java.util.ArrayList;

public class ParcelableCreator implements Parcelable.Creator {
    private final int id;

    public ParcelableCreator(int id) {
        this.id = id;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (id) {
            case 3:
                return new ResourceListParcelable(parcel);
            case 16: {
                SparseIntArray at = fields(parcel);
                ArrayList list = new ArrayList();
                if (seek(parcel, at, 1)) {
                    for (int n = parcel.readInt(); n > 0; n--) {
                        list.add(LogErrorEntry.CREATOR.createFromParcel(parcel));
                    }
                }
                parcel.setDataPosition(at.get(0));
                return new BatchedLogErrorParcelable(list);
            }
            case 17: {
                SparseIntArray at = fields(parcel);
                IntTripleParcelable result = new IntTripleParcelable(readInt(parcel, at, 1),
                        readInt(parcel, at, 2), readInt(parcel, at, 3));
                parcel.setDataPosition(at.get(0));
                return result;
            }
            case 19: {
                SparseIntArray at = fields(parcel);
                LogVerifierResult result = new LogVerifierResult(readInt(parcel, at, 1) != 0);
                parcel.setDataPosition(at.get(0));
                return result;
            }
            default:
                throw new IllegalStateException("no parcelable " + id);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // newArray returns a plain Object array of the requested size in this stub, whereas
        // Android's Parcelable.Creator contract has it create an array of the parcelable's own
        // class.
        return new Object[size];
    }

    /**
     * Reads the header and the field table: id to payload position, with key 0 holding the end.
     */
    static SparseIntArray fields(Parcel parcel) {
        if (parcel.readInt() != ParcelWriter.MAGIC) {
            throw new IllegalArgumentException("not a tagged parcel");
        }
        int length = parcel.readInt();
        int end = parcel.dataPosition() + length;
        SparseIntArray at = new SparseIntArray();
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            int size = parcel.readInt();
            at.put(field, parcel.dataPosition());
            parcel.setDataPosition(parcel.dataPosition() + size);
        }
        at.put(0, end);
        return at;
    }

    static boolean seek(Parcel parcel, SparseIntArray at, int field) {
        int position = at.get(field, -1);
        if (position < 0) {
            return false;
        }
        parcel.setDataPosition(position);
        return true;
    }

    static int readInt(Parcel parcel, SparseIntArray at, int field) {
        return seek(parcel, at, field) ? parcel.readInt() : 0;
    }
}
