// Stand-in for a merged services-library class of two shapes: the Feature parcel creator (kind 0)
// and the wrapper of an API call that is posted to the API manager.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

public final class aua implements Parcelable.Creator {
    public final int kind;
    public final Object call;

    public aua(int kind) {
        this.kind = kind;
        this.call = null;
    }

    public aua(Object call) {
        this.kind = 1;
        this.call = call;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        SparseIntArray at = ParcelableCreator.fields(parcel);
        String name = ParcelableCreator.seek(parcel, at, 1) ? parcel.readString() : null;
        int version = ParcelableCreator.readInt(parcel, at, 2);
        long rollout = ParcelableCreator.seek(parcel, at, 3) ? parcel.readLong() : -1L;
        boolean fullyRolledOut = ParcelableCreator.readInt(parcel, at, 4) != 0;
        parcel.setDataPosition(at.get(0));
        return new Feature(name, version, rollout, fullyRolledOut);
    }

    @Override
    public Object[] newArray(int size) {
        return new Feature[size];
    }
}
