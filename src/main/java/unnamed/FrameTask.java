/*
 * Per-frame task that gives the engine the time elapsed since its last frame, then records this
 * frame's time as the new reference.
 */
package unnamed;

public final class FrameTask implements Task {
    public final SurfaceEngine engine;
    public final long frameTimeNanos;

    public FrameTask(SurfaceEngine engine, long frameTimeNanos) {
        this.engine = engine;
        this.frameTimeNanos = frameTimeNanos;
    }

    @Override
    public final Object invoke() {
        int mode = FrameTicker.MODE_DEFAULT;
        SurfaceEngine engine = this.engine;
        long frameTimeNanos = this.frameTimeNanos;
        // Clamping at 0 keeps a frame time earlier than the reference from producing a negative
        // elapsed value.
        engine.onUpdate(Math.max(frameTimeNanos - engine.lastFrameNanos, 0L));
        engine.lastFrameNanos = frameTimeNanos;
        return true;
    }
}
