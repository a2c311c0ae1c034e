/*
 * Keeps the time of the last recorded frame and folds any pending millisecond delta into an
 * accumulated seconds counter on each record.
 */
package unnamed;

import android.os.SystemClock;

public final class FrameClock {

    public long lastFrameTime;
    public long pendingDelta;
    private float clockTimeSeconds;

    public FrameClock() {
        recordFrame(SystemClock.uptimeMillis());
    }

    public final void recordFrame(long now) {
        lastFrameTime = now;
        // Milliseconds to seconds: a pendingDelta of 250 adds 0.25, and clearing it afterwards
        // stops it being counted twice.
        clockTimeSeconds += ((float) pendingDelta) * 0.001f;
        pendingDelta = 0L;
    }
}
