/*
 * Limits how often a draw Task runs. With limiting on, a frame runs only once enough time has
 * passed since the last successful draw; with it off, only when a frame is forced. The last-frame
 * time and force flag change only after the task reports success.
 */
package unnamed;

public final class FrameThrottler {

    private long lastFrameTime;
    public volatile boolean forceNextFrame;

    public volatile double frameIntervalMs;

    public float maxFps;

    public float rateScale;

    public volatile boolean frameLimitEnabled;

    public FrameThrottler() {
        this.maxFps = 60.0f;
        this.rateScale = 1.0f;
        this.frameIntervalMs = 16.666666666666668D;
        // -1 means no frame has been drawn yet, so the first call skips the interval test.
        this.lastFrameTime = -1L;
        this.frameLimitEnabled = true;
    }
    // Draws only once the scaled frame interval has passed, or when a frame is forced.
    public final boolean tryDrawFrame(long l, Task task) {
        if(frameLimitEnabled) {
            if(lastFrameTime != -1L) {
                // l is in nanoseconds, and 1.0E-6 turns it into ms. With a 16.67 ms interval and
                // rateScale 1, a 10,000,000 ns gap is refused and 20,000,000 ns draws; maxFps of 0
                // or less blocks every frame after the first.
                if(!((double)(l - lastFrameTime) * 1.0E-006D >= frameIntervalMs * (double)rateScale) || !(maxFps > 0.0F)) {
                    return false;
                }
            }
        } else if(!forceNextFrame) {
            return false;
        }
        // A false result leaves the time and force flag unchanged, so the next call tries again.
        if(((Boolean)task.invoke()).booleanValue()) {
            lastFrameTime = l;
            forceNextFrame = false;
            return true;
        } else {
            return false;
        }
    }
}
