/*
 * Runs a wallpaper render loop. Once the engine is created, pause and resume stop and start
 * rendering; a resume requested before creation is remembered in resumeOnCreate. Frames arrive
 * from the Choreographer through FrameCallbackAdapter, and tryDraw checks each draw against the
 * frame-rate state. The surface holder comes from engine when it supplies one, otherwise from the
 * constructor.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;
import android.util.Size;
import android.view.Choreographer;
import android.view.SurfaceHolder;

public class WallpaperEngine extends WallpaperEngineBase implements PausableEngine {

    public static final  String TAG;

    static {
        TAG = "ceh";
    }

    @Override
    public final void pause() {
        // Before creation, pause only cancels a remembered resume.
        if (!engineCreated) {
            Log.e(TAG, "Engine is not yet created but pause is called. Clear the flag so resume is not invoked on next create.");
            resumeOnCreate = false;
            return;
        }
        // The running flag keeps repeated pause or resume calls from stopping or starting
        // rendering twice.
        if (running) {
            stopRendering();
            running = false;
        }
    }

    @Override
    public final void resume() {
        if (!engineCreated) {
            Log.e(TAG, "Engine is not yet created but resume is called. Set a flag to invoke resume on next create.");
            resumeOnCreate = true;
            return;
        }
        if (!running) {
            startRendering();
            running = true;
        }
    }

    public WallpaperEngine(SurfaceHolder holder) {
        this.holder = holder;
        // Choreographer.getInstance belongs to the calling thread, which needs a Looper, so frames
        // arrive on the thread that builds the engine.
        choreographer = Choreographer.getInstance();
        unnamed.FrameClock frameClock = new unnamed.FrameClock();
        // Stamps the clock again, in the uptime base that its frames use.
        frameClock.recordFrame(SystemClock.uptimeMillis());
        this.frameClock = frameClock;
        frameCallback = new FrameCallbackAdapter(this);
        frameRateState = new unnamed.FrameRateState();
        surfaceSize = new Size(0, 0);
    }

    public void startRendering() {
        throw null;
    }

    public void stopRendering() {
        throw null;
    }

    public void drawFrame(long deltaMs, long frameTimeNanos) {
        throw null;
    }

    public final SurfaceHolder currentSurfaceHolder() {
        SurfaceHolder holder;
        if(engine == null) {
            holder = null;
        } else {
            holder = engine.getSurfaceHolder();
        }

        // Falls back to the constructor's holder when engine is absent or returns no holder.
        holder = holder != null ? holder : this.holder;

        return holder;
    }

    // Draws only when the frame-rate limit allows it, or when a redraw was forced.
    public final boolean tryDraw(long frameTimeNanos, DrawCallback canvasPainter) {
        // A pending reset is used up here and turned into forceDraw, then the call runs again;
        // needsReset is cleared first, so it recurses at most once.
        if (needsReset) {
            needsReset = false;
            frameRateState.forceDraw = true;
            return tryDraw(frameTimeNanos, canvasPainter);
        }
        unnamed.Task preparedDraw = new CanvasDrawTask(this, canvasPainter,0);
        unnamed.FrameRateState rateState = frameRateState;
        if (rateState.throttleEnabled) {
            long lastTime = rateState.lastDrawTime;
            // With throttling on, the first draw (lastDrawTime -1) passes. Later draws need the
            // gap, converted from ns to ms, to reach frameIntervalMs, so 10 ms fails against
            // 16.67. A maxFps of 0 or less blocks every draw after the first.
            if (lastTime != -1L && (!((frameTimeNanos - lastTime) * 1.0E-6d >= rateState.frameIntervalMs) || !(rateState.maxFps > 0.0F))) {
                return false;
            }
        } else {
            // With throttling off, only a forced draw goes ahead.
            if (!rateState.forceDraw) {
                return false;
            }
        }

        // On success the draw time is stored in nanoseconds and forceDraw is cleared; on failure
        // both stay as they are, so a later frame retries.
        if ((Boolean) preparedDraw.invoke()) {
            rateState.lastDrawTime = frameTimeNanos;
            rateState.forceDraw = false;
            return true;
        }

        return false;
    }

    private boolean running;
    private final SurfaceHolder holder;
    public final Choreographer choreographer;
    public final unnamed.FrameClock frameClock;
    public final FrameCallbackAdapter frameCallback;
    public final unnamed.FrameRateState frameRateState;
    /**
     * pause and resume act on rendering only once this is true.
     */
    public boolean engineCreated;
    public boolean needsReset;
    public boolean resumeOnCreate;
    public Size surfaceSize;

}
