// Stand-in for the fragment library's parcelable of a back-stack's saved state (a name).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TypedItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new TypedItem(parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new TypedItem[size];
        }
    };

    public final String name;

    public TypedItem(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only the name is written, whereas the fragment library's back-stack state parcels more
        // than a name.
        parcel.writeString(name);
    }
}
