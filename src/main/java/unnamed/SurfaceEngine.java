/*
 * Base wallpaper engine that ties a SurfaceHolder to Choreographer frame callbacks and forwards
 * lifecycle and surface events to overridable hooks. Each frame, the FrameTicker passes through
 * the FrameThrottler and ends in onUpdate with the elapsed nanoseconds. The created flag is first
 * set on a visibility change. A resume that arrives earlier is remembered in resumePending and
 * replayed at that point. The running flag keeps repeated pause or resume calls from running the
 * hooks twice.
 */
package unnamed;

import android.util.Log;
import android.util.Size;
import android.view.Choreographer;
import android.view.SurfaceHolder;

public class SurfaceEngine extends WallpaperEngineBase implements SurfaceEngineCallbacks {
    private static final String TAG = "cgz";
    private boolean created;
    private final FrameTicker frameCallback;
    private final SurfaceHolder holder;
    public final Choreographer choreographer;
    public long lastFrameNanos;
    public Size surfaceSize;
    public final FrameThrottler settings;
    private boolean resumePending;
    private boolean running;

    public SurfaceEngine(SurfaceHolder surfaceHolder) {
        this.holder = surfaceHolder;
        this.frameCallback = new FrameTicker(this, 0);
        Choreographer instance = Choreographer.getInstance();
        instance.getClass();
        this.choreographer = instance;
        // Reset again in startFrameCallbacks, so the first update after a resume does not include
        // the paused time.
        this.lastFrameNanos = System.nanoTime();
        this.surfaceSize = new Size(0, 0);
        FrameThrottler frameThrottler = new FrameThrottler();
        frameThrottler.rateScale = 0.9f;
        this.settings = frameThrottler;
    }

    public final SurfaceHolder getSurfaceHolder2() {
        SurfaceHolder surfaceHolder = getSurfaceHolder();
        // Falls back to the constructor's holder when the framework returns none.
        return surfaceHolder == null ? this.holder : surfaceHolder;
    }

    @Override
    public final void onDestroy() {
        // Pending frame callbacks are removed before the subclass teardown hook runs.
        this.choreographer.removeFrameCallback(this.frameCallback);
        onDestroy2();
    }

    public void onDestroy2() {
        throw null;
    }

    @Override
    public final void onPause() {
        if (!this.created) {
            Log.e(TAG, "Engine is not yet created but pause is called. Clear the flag to invoke resume on next create.");
            // Pausing before creation clears the resume flag, so the next creation stays
            // paused.
            this.resumePending = false;
        } else if (this.running) {
            // Callbacks stop before the subclass pause hook, and running is cleared only after
            // both have run.
            stopFrameCallbacks();
            onPause2();
            this.running = false;
        }
    }

    public void onPause2() {
        throw null;
    }

    @Override
    public final void onResume() {
        if (!this.created) {
            Log.e(TAG, "Engine is not yet created but resume is called. Set a flag to invoke resume on next create.");
            this.resumePending = true;
        } else if (!this.running) {
            // Frames start before the subclass resume hook; startFrameCallbacks also returns early
            // if a callback is already scheduled.
            startFrameCallbacks();
            onResume2();
            this.running = true;
        }
    }

    public void onResume2() {
        throw null;
    }

    @Override
    public final void onSurfaceChanged(int width, int height) {
        // The size is stored before the hook so the hook and later readers see the same value.
        this.surfaceSize = new Size(width, height);
        onSurfaceSizeChanged(this.surfaceSize);
    }

    public void onSurfaceSizeChanged(Size size) {
        throw null;
    }

    public void onSurfaceSizeSet(Size size) {
        throw null;
    }

    public void onUpdate(long elapsedNanos) {
        throw null;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        // The size is read from the holder's current surface frame, and created is set here, so
        // the first visibility change marks the engine ready.
        Size size = new Size(getSurfaceHolder2().getSurfaceFrame().width(), getSurfaceHolder2().getSurfaceFrame().height());
        this.surfaceSize = size;
        onSurfaceSizeSet(size);
        this.created = true;
        if (this.resumePending) {
            Log.e(TAG, "Force invoke resume. onVisibilityChanged must have been calledbefore onCreate.");
            // onResume now sees created as true and starts frames; resumePending is cleared
            // afterwards so later visibility changes do not resume again.
            onResume();
            this.resumePending = false;
        }
    }

    public final void startFrameCallbacks() {
        FrameTicker frameTicker = this.frameCallback;
        if (frameTicker.scheduled) {
            return;
        }
        // Setting scheduled before posting lets doFrame repost itself on every frame.
        frameTicker.scheduled = true;
        this.lastFrameNanos = System.nanoTime();
        this.choreographer.postFrameCallback(frameTicker);
    }

    public final void stopFrameCallbacks() {
        FrameTicker frameTicker = this.frameCallback;
        if (frameTicker.scheduled) {
            // Clearing scheduled also stops a doFrame that is already running from reposting.
            frameTicker.scheduled = false;
            this.choreographer.removeFrameCallback(frameTicker);
        }
    }
}
