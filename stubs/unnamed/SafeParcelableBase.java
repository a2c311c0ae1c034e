// Stand-in for the services-library base of its field-tagged parcelables.
package unnamed;

import android.os.Parcelable;

public abstract class SafeParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
