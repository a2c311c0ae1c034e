// Stand-in: the services-library parcel writer under its short name; hands on to ParcelWriter.
package unnamed;

import android.os.Parcel;

public final class alc {
    private alc() {}

    public static int d(Parcel parcel) {
        return ParcelWriter.beginHeader(parcel);
    }

    public static void f(Parcel parcel, int position) {
        ParcelWriter.finishHeader(parcel, position);
    }

    public static void g(Parcel parcel, int id, boolean value) {
        ParcelWriter.writeBoolean(parcel, id, value);
    }

    public static void i(Parcel parcel, int id, int value) {
        ParcelWriter.writeInt(parcel, id, value);
    }

    public static void j(Parcel parcel, int id, long value) {
        ParcelWriter.writeLong(parcel, id, value);
    }

    public static void r(Parcel parcel, int id, String value) {
        ParcelWriter.writeString(parcel, id, value);
    }
}
