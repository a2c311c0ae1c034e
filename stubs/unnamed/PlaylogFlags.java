// Stand-in for the logging client's server-set backlog limits, at fixed defaults (no flag service here).
package unnamed;

import android.content.Context;

public final class PlaylogFlags {
    public static final PlaylogFlags INSTANCE = new PlaylogFlags();

    public PlaylogFlags getFlags() {
        return this;
    }

    /** How often a batch is put back after a failed upload before its entries are dropped. */
    public long getRetryLimit(Context context) {
        return 3;
    }

    /** Bytes from which an entry counts as oversized. */
    public long getOversizeLimit(Context context) {
        return 64 * 1024;
    }

    /** Entries the backlog holds at most. */
    public static long getBacklogLimit(Context context) {
        return 1000;
    }

    /** The serial spread, halved, past which the backlog counts as skewed. */
    public static long getSkewWindow(Context context) {
        return 100;
    }
}
