/*
 * Carries one boolean verdict; equals, hashCode and toString all depend on it alone, and
 * writeToParcel stores it as safe-parcel field 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Log verifier result container {@link Parcelable}.
 */
public final class LogVerifierResultParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(19);

    public final boolean verified;

    public LogVerifierResultParcelable(boolean verified) {
        this.verified = verified;
    }

    @Override
    public final boolean equals(Object other) {
        // The same object is equal at once; any other type, null included, is unequal; otherwise
        // the flags are compared.
        if (this != other) {
            if (other instanceof LogVerifierResultParcelable) {
                LogVerifierResultParcelable logVerifierResultParcelable =
                        (LogVerifierResultParcelable) other;
                return verified == logVerifierResultParcelable.verified;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array of the flag, so two objects that are equal always get equal
        // hashes.
        return Arrays.hashCode(new Object[] {Boolean.valueOf(verified)});
    }

    @Override
    public final String toString() {
        return "LogVerifierResultParcelable[" + verified + "]";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        boolean verified = this.verified;
        // Field id 1 must match the id the creator reads, and finishHeader closes the header
        // opened here.
        int _safe_parcel_write_size_offset = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeBoolean(dest, 1, verified);
        ParcelWriter.finishHeader(dest, _safe_parcel_write_size_offset);
    }
}
