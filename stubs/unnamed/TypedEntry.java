// Stand-in for the fragment library's parcelable of a launched fragment's saved info (a name).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TypedEntry implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new TypedEntry(parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new TypedEntry[size];
        }
    };

    public final String name;

    public TypedEntry(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only the name is written, whereas the fragment library's launched-fragment info also
        // parcels its request code.
        parcel.writeString(name);
    }
}
