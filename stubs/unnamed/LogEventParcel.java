// Stand-in for the logging service's parcel of one log event (log source and the event's bytes).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LogEventParcel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new LogEventParcel(parcel.readString(), parcel.createByteArray());
        }

        @Override
        public Object[] newArray(int size) {
            return new LogEventParcel[size];
        }
    };

    public final String logSource;
    public final byte[] payload;

    public LogEventParcel(String logSource, byte[] event) {
        this.logSource = logSource;
        this.payload = event;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(logSource);
        parcel.writeByteArray(payload);
    }
}
