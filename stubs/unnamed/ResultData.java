// Stand-in for the activity library's activity result: the result code and the returned intent.
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new ResultData(parcel.readInt(),
                    parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel));
        }

        @Override
        public Object[] newArray(int size) {
            return new ResultData[size];
        }
    };

    public final int resultCode;
    public final Intent data;

    public ResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(resultCode);
        parcel.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(parcel, flags);
        }
    }

    @Override
    public String toString() {
        // Prints the raw result code, unlike the library's ActivityResult, which names RESULT_OK
        // and RESULT_CANCELED.
        return "ActivityResult{resultCode=" + resultCode + ", data=" + data + "}";
    }
}
