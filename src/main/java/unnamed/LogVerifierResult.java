/*
 * Parcelable value holding one boolean verification outcome. Equality, hashing and the string form
 * all depend only on that flag. It is written as a single header-framed field; the static CREATOR
 * comes from ParcelableCreator(19).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class LogVerifierResult extends ayq {
  public static final Parcelable.Creator CREATOR;
  public final boolean result;

  static {
    CREATOR = new ParcelableCreator(19);
  }

  public LogVerifierResult(final boolean result) {
    this.result = result;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof LogVerifierResult) {
      LogVerifierResult other = (LogVerifierResult) o;
      if (result == other.result) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes a one-element array, so equal flags always give equal hashes, consistent with equals.
    return Arrays.hashCode(new Object[] {Boolean.valueOf(result)});
  }

  @Override
  public final String toString() {
    return "LogVerifierResultParcelable[" + result + "]";
  }

  @Override
  public final void writeToParcel(final Parcel parcel, final int n) {
    // The position returned here must be passed to ParcelWriter.finishHeader after the fields are written; the flag is
    // field 1.
    final int headerPosition = ParcelWriter.beginHeader(parcel);
    ParcelWriter.writeBoolean(parcel, 1, result);
    ParcelWriter.finishHeader(parcel, headerPosition);
  }
}
