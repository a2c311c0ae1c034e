/*
 * An entry holding a byte size, a Parcelable payload and a ByteHasher, with a synchronized
 * reference count. Ordering uses a per-instance serial, while equality uses size, payload and
 * callbacks.
 */
package unnamed;

import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicInteger;

public class ParcelableBatchEntryBase
        implements Comparable {

    public static final int ZERO = 0;
    private static final AtomicInteger serialCounter = new AtomicInteger(0);
    private int refCount = 0;
    /**
     * Taken from a shared atomic counter at construction, so instances get distinct serials in
     * creation order across threads until the int wraps.
     */
    public final int serial = serialCounter.getAndIncrement();
    public long sizeBytes;
    public Parcelable parcelable;
    public ByteHasher callbacks;


    public ParcelableBatchEntryBase(long sizeBytes, Parcelable parcelable, ByteHasher byteHasher) {
        this.sizeBytes = sizeBytes;
        this.parcelable = parcelable;
        this.callbacks = byteHasher;
    }

    public ParcelableBatchEntryBase() {
    }

    public final synchronized int getRefCount() {
        return this.refCount;
    }

    public final synchronized void incrementRefCount() {
        ++this.refCount;
    }

    /**
     * Orders by serial alone, which is independent of the fields that equals compares.
     */
    @Override
    public final int compareTo(Object object) {
        long other = ((ParcelableBatchEntryBase)object).serial;
        return Long.compare(this.serial, other);
    }

    /**
     * parcelable and callbacks are dereferenced directly, so an entry built with the no-arg
     * constructor throws NullPointerException here, in hashCode and in toString.
     */
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ParcelableBatchEntryBase) {
            object = (ParcelableBatchEntryBase)object;
            long size = this.sizeBytes;
            boolean bl = size == ((ParcelableBatchEntryBase) object).sizeBytes;
            if (bl) {
                bl = this.parcelable.equals(((ParcelableBatchEntryBase) object).parcelable);
                if (bl) {
                    return this.callbacks.equals(((ParcelableBatchEntryBase) object).callbacks);
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // The cast keeps only the low 32 bits of sizeBytes.
        int n = (int)this.sizeBytes;
        n = (n ^ 0xF4243) * 1000003 ^ this.parcelable.hashCode();
        return n * 1000003 ^ this.callbacks.hashCode();
    }

    public String toString() {
        ByteHasher byteHasher = this.callbacks;
        String string = this.parcelable.toString();
        String string2 = byteHasher.toString();
        return "ParcelableBatchEntry{sizeBytes=" + this.sizeBytes + ", parcelable=" + string + ", callbacks=" + string2 + "}";
    }
}
