package unnamed;

import android.os.SystemClock;

/** One moment of the start-up, on the elapsed-realtime clock. */
public final class TimestampHolder {
    public final long elapsedRealtimeMillis;

    private TimestampHolder(long elapsedRealtimeMillis) {
        this.elapsedRealtimeMillis = elapsedRealtimeMillis;
    }

    public static TimestampHolder now() {
        return new TimestampHolder(SystemClock.elapsedRealtime());
    }
}
