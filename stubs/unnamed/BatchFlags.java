// Stand-in: the logging client's batch limits; the same flags as PlaylogFlags, at fixed defaults.
package unnamed;

import android.content.Context;

public final class BatchFlags {
    public static final BatchFlags INSTANCE = new BatchFlags();

    public BatchFlags get() {
        return this;
    }

    public static long maxBatchEntries(Context context) {
        return 100;
    }

    public long maxBatchBytes(Context context) {
        return 256 * 1024;
    }

    public static long backlogCapacity(Context context) {
        return PlaylogFlags.getBacklogLimit(context);
    }
}
