/*
 * An immutable list of batch entries with a byte total that callers compute and cache;
 * BatchSelector does this under the batch's own lock.
 */
package unnamed;

import java.util.List;

public final class ParcelableBatch {

    public transient volatile long sizeBytes;
    public transient volatile boolean sizeComputed;
    public final ImmutableList entries;

    /**
     * Rejects null with NullPointerException("Null entries").
     */
    public ParcelableBatch(ImmutableList col) {
        if (col != null) {
            this.entries = col;
            return;
        }
        throw new NullPointerException("Null entries");
    }

    public ParcelableBatch() {
        throw null;
    }

    /**
     * Copies the list into an ImmutableList, so later changes to the source list do not reach the
     * batch.
     */
    public static ParcelableBatch fromList(List object) {
        object = ImmutableList.copyOf((List)object);
        return new ParcelableBatch((ImmutableList)object);
    }

    public final int size() {
        return this.entries.size();
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ParcelableBatch) {
            ParcelableBatch other = (ParcelableBatch)object;
            return cvj.y(this.entries, other.entries);
        }
        return false;
    }

    /**
     * Hashes only the entries, matching equals, which also compares only entries.
     */
    public final int hashCode() {
        return this.entries.hashCode() ^ 0xF4243;
    }

    public final String toString() {
        return "ParcelableBatch{entries=" + this.entries.toString() + "}";
    }
}
