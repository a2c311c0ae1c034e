/*
 * Holds three ints and writes them as safe-parcel fields 1, 2 and 3 inside one header; reading
 * them back is left to the ParcelableCreator built with 17.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holding three integers.
 */
public final class IntTripleParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(17);

    public final int first;

    public final int second;

    public final int third;

    public IntTripleParcelable(int first,
                               int second,
                               int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int _flags) {
        int a = this.first;
        int b = this.second;
        int c = this.third;
        // The offset from beginHeader must reach finishHeader after every field write, so new
        // fields go between these two calls with ids that match the reader.
        int _safe_parcel_write_size_offset = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, a);
        ParcelWriter.writeInt(parcel, 2, b);
        ParcelWriter.writeInt(parcel, 3, c);
        ParcelWriter.finishHeader(parcel, _safe_parcel_write_size_offset);
    }
}
