/*
 * Choreographer callback that ticks one of two engine types on every frame. It reposts itself
 * while scheduled is true, so ticking continues until the owner clears that flag. In mode 0 the
 * frame passes through the SurfaceEngine's FrameThrottler; in any other mode the
 * WallpaperRenderEngine's FrameClock supplies a millisecond delta.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameTicker implements Choreographer.FrameCallback {
    public static final int MODE_DEFAULT = 0;
    private final int mode;
    public boolean scheduled;
    final WallpaperEngineBase owner;

    public FrameTicker(WallpaperEngineBase wallpaperEngineBase, int mode) {
        this.mode = mode;
        this.owner = wallpaperEngineBase;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        // Mode 0 drives a SurfaceEngine; any other mode drives a WallpaperRenderEngine.
        if (this.mode == 0) {
            // Reposting happens before the frame's work, so the next frame is already requested
            // even if that work throws.
            if (this.scheduled) {
                ((SurfaceEngine) this.owner).choreographer.postFrameCallback(this);
            }
            SurfaceEngine surfaceEngine = (SurfaceEngine) this.owner;
            surfaceEngine.settings.tryDrawFrame(frameTimeNanos, new FrameTask(surfaceEngine, frameTimeNanos));
            return;
        }
        if (this.scheduled) {
            ((WallpaperRenderEngine) this.owner).choreographer.postFrameCallback(this);
        }
        // Integer division truncates: 16,666,667 ns becomes 16 ms.
        long frameTimeMillis = frameTimeNanos / 1000000;
        WallpaperRenderEngine wallpaperRenderEngine = (WallpaperRenderEngine) this.owner;
        FrameClock frameClock = wallpaperRenderEngine.frameClock;
        // The delta is taken from lastFrameTime before recordFrame runs with the new time.
        frameClock.pendingDelta = frameTimeMillis - frameClock.lastFrameTime;
        wallpaperRenderEngine.onTimeTick(frameClock.pendingDelta, frameTimeNanos);
        frameClock.recordFrame(frameTimeMillis);
    }
}
