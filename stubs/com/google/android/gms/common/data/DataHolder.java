// Stand-in for the services-library data holder: rows of a table, parcelled as a Bundle.
package com.google.android.gms.common.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class DataHolder implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new DataHolder(parcel.readBundle(DataHolder.class.getClassLoader()));
        }

        @Override
        public Object[] newArray(int size) {
            return new DataHolder[size];
        }
    };

    public final Bundle rows;

    public DataHolder(Bundle rows) {
        this.rows = rows;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // One Bundle here; the library's DataHolder parcels column names, cursor windows and a
        // status code instead.
        parcel.writeBundle(rows);
    }
}
