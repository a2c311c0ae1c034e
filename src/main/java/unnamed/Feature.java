/*
 * Describes a named feature with a legacy int version, a long rollout version and a rolled-out
 * flag. getVersion is the single effective version, and equals, hashCode, toString and the parcel
 * all go through it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

public final class Feature
        extends ayq {

    public static final Parcelable.Creator CREATOR = new aua(0);
    public final String name;

    @Deprecated
    public final int version;

    /**
     * -1 means no rollout version is set, and getVersion then falls back to the int version.
     */
    private final long rolloutVersion;
    public final boolean fullyRolledOut;

    public Feature(String name, int version, long rolloutVersion, boolean fullyRolledOut) {
        this.name = name;
        this.version = version;
        this.rolloutVersion = rolloutVersion;
        this.fullyRolledOut = fullyRolledOut;
    }

    /**
     * Sets the int version to -1. For example, Feature("X", 1L, true) has getVersion 1.
     */
    public Feature(String name, long rolloutVersion, boolean fullyRolledOut) {
        this(name, -1, rolloutVersion, fullyRolledOut);
    }

    public final long getVersion() {
        long l = this.rolloutVersion;
        l = l == -1L ? (long)this.version : l;
        return l;
    }

    /**
     * Compares effective versions, not the raw fields. (n, 5, -1L, f) and (n, -1, 5L, f) are
     * equal, and hashCode agrees because it hashes the same values.
     */
    public final boolean equals(Object object) {
        if (object instanceof Feature) {
            object = (Feature)object;
            if (object != null && Utils.equal(this.name, ((Feature) object).name) && this.getVersion() == ((Feature) object).getVersion() && this.fullyRolledOut == ((Feature) object).fullyRolledOut) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(this.getVersion()), Boolean.valueOf(this.fullyRolledOut)});
    }

    public final String toString() {
        ArrayList list = new ArrayList();
        ObjectHelpers.addField("name", this.name, list);
        ObjectHelpers.addField("version", this.getVersion(), list);
        ObjectHelpers.addField("is_fully_rolled_out", this.fullyRolledOut, list);
        return ObjectHelpers.joinFields(list, this);
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        String name = this.name;
        int start = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeString(parcel, 1, name);
        ParcelWriter.writeInt(parcel, 2, this.version);
        // Field 3 carries the effective version, so an unset rollout is written as the int
        // version.
        ParcelWriter.writeLong(parcel, 3, this.getVersion());
        ParcelWriter.writeBoolean(parcel, 4, this.fullyRolledOut);
        ParcelWriter.finishHeader(parcel, start);
    }
}
