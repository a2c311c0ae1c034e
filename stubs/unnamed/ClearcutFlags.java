// Stand-in for the logging client's server-set limits, at fixed defaults (no flag service here).
package unnamed;

import android.content.Context;

public final class ClearcutFlags {
    public static final ClearcutFlags instance = new ClearcutFlags();

    public ClearcutFlags get() {
        return this;
    }

    /** Events that may wait in the queue at once. */
    public long maxQueuedEvents(Context context) {
        return 1000;
    }

    /** Bytes that the queued events may take together. */
    public long maxQueuedBytes(Context context) {
        return 1 << 20;
    }
}
