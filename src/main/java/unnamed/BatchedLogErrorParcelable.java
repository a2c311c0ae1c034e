package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;

import java.util.Arrays;
import java.util.List;

/**
 * Collection of multiple LogErrorsParcelable.
 */
public final class BatchedLogErrorParcelable extends SafeParcelableBase {

    public static final Parcelable.Creator CREATOR = new ParcelableCreator(16);

    public final List logErrors;

    public BatchedLogErrorParcelable(List logErrors) {
        // Stored as an unmodifiable view, not a copy. Later changes to the caller's list show
        // through.
        this.logErrors = Collections.unmodifiableList(logErrors);
    }

    /**
     * Returns true of other object is a BatchedLogErrorParcelable that has the same client errors
     * as this object, factoring in the order of the client errors too.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatchedLogErrorParcelable)) {
            return false;
        }
        BatchedLogErrorParcelable otherLogErrorParcel = (BatchedLogErrorParcelable) other;
        // Equality is delegated to the list, so element order and each element's equals both
        // count.
        return logErrors.equals(otherLogErrorParcel.logErrors);
    }

    /**
     * Hashcode function for BatchedLogErrorParcelable, using the hashcode of all the underlying
     * LogErrorsParcelables.
     */
    @Override
    public final int hashCode() {
        // Hashes the list as a single element, which keeps it consistent with equals.
        return Arrays.hashCode(new Object[] {logErrors});
    }

    @Override
    public final String toString() {
        return "BatchedLogErrorParcelable[LogErrors: " + logErrors + "]";
    }

    @Override
    public final void writeToParcel(Parcel _parcel, int _flags) {
        List list = logErrors;
        int _safe_parcel_write_size_offset = ParcelWriter.beginHeader( _parcel);
        // Field id 1 must keep matching the id the reader expects, or parcels written earlier are
        // no longer understood.
        ParcelWriter.writeTypedList( _parcel, 1, list);
        ParcelWriter.finishHeader( _parcel, _safe_parcel_write_size_offset);
    }
}
