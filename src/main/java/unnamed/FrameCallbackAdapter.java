/*
 * Drives rendering from Choreographer frame callbacks. Each frame converts the frame time to
 * milliseconds, takes the gap since the engine clock's last frame, and passes it to the engine's
 * drawFrame.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public FrameCallbackAdapter(unnamed.WallpaperEngine engine) {
        this.engine = engine;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Re-posting before drawing keeps the chain going, and clearing running ends it after the
        // current frame.
        if (running) {
            engine.choreographer.postFrameCallback(this);
        }

        long frameTime = frameTimeNanos / 1000000;
        unnamed.FrameClock clock = engine.frameClock;
        long time = frameTime - clock.lastFrameTime;

        clock.pendingDelta = time;
        engine.drawFrame(time, frameTimeNanos);
        clock = engine.frameClock;
        // Must follow drawFrame, because recordFrame folds pendingDelta into the total and resets it.
        clock.recordFrame(frameTime);
    }

    final unnamed.WallpaperEngine engine;
    public boolean running;
}
