/*
 * Drives a wallpaper renderer through lifecycle events by calling hook methods whose base versions
 * throw, so a subclass must provide them. Each onVisibilityChanged calls onCreateEngine and marks
 * the engine created; a resume that arrives before that is remembered and replayed there, and a
 * pause before it cancels the replay. drawFrame passes each frame to FrameThrottler inside a
 * CanvasDrawTask that draws on the current surface holder.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;
import android.util.Size;
import android.view.Choreographer;
import android.view.SurfaceHolder;

public class WallpaperRenderEngine extends WallpaperEngineBase implements SurfaceEngineCallbacks {

    /**
     * Fallback holder used when no WallpaperService.Engine supplies one.
     */
    private final SurfaceHolder surfaceHolder;
    private Size surfaceSize;
    /**
     * Set by onResume before creation and cleared by an early pause or by the replay.
     */
    private boolean resumeRequested;
    private boolean created;
    /**
     * Set by onSurfaceChanged; drawFrame clears it and marks the next frame forced.
     */
    private boolean sizeChanged;
    /**
     * Keeps resumeDrawing and pauseDrawing from each running twice in a row.
     */
    private boolean resumed;
    private static final String TAG = "cgd";
    public final FrameClock frameClock;
    public final FrameTicker frameCallback;
    public final FrameThrottler frameThrottler;
    public final Choreographer choreographer;

    public WallpaperRenderEngine(SurfaceHolder surfaceHolder1) {
        this.surfaceHolder = surfaceHolder1;
        this.choreographer = Choreographer.getInstance();
        this.frameClock = new FrameClock();
        // Records a second frame right after the one in FrameClock's constructor.
        this.frameClock.recordFrame(SystemClock.uptimeMillis());
        this.frameCallback = new FrameTicker(this,1);
        this.frameThrottler = new FrameThrottler();
        this.surfaceSize = new Size(0, 0);
    }

    public final SurfaceHolder getCurrentSurfaceHolder() {
        SurfaceHolder surfaceholder = getSurfaceHolder();
        if(surfaceholder == null)
            return surfaceHolder;
        else
            return surfaceholder;
    }

    public final void onVisibilityChanged(boolean visible) {
        // The surface size is read before onCreateEngine runs, so the hook sees the current frame.
        this.surfaceSize = new Size(getCurrentSurfaceHolder().getSurfaceFrame().width(), getCurrentSurfaceHolder().getSurfaceFrame().height());
        onCreateEngine(visible);
        created = true;
        // A resume received before creation, and not undone by a later pause, leads to one
        // onResume here.
        if(resumeRequested) {
            Log.e(TAG, "Force invoke resume. onVisibilityChanged must have been calledbefore onCreate.");
            onResume();
            resumeRequested = false;
        }
    }

    public final void onPause() {
        if(!created) {
            Log.e(TAG, "Engine is not yet created but pause is called. Clear the flag so resume is not invoked on next create.");
            resumeRequested = false;
        } else if(resumed) {
            pauseDrawing();
            resumed = false;
        }
    }

    public final void onSurfaceChanged(int i, int j) {
        sizeChanged = true;
        Size size = new Size(i, j);
        surfaceSize = size;
        applySurfaceSize(size);
    }

    public final void onResume() {
        if(!created) {
            Log.e(TAG, "Engine is not yet created but resume is called. Set a flag to invoke resume on next create.");
            resumeRequested = true;
        } else if(!resumed) {
            resumeDrawing();
            resumed = true;
        }
    }

    public final boolean drawFrame(long l, DrawCallback drawCallback) {
        if(sizeChanged) {
            sizeChanged = false;
            // The recursive call sees sizeChanged false and goes straight to the throttler, so it
            // recurses only once. forceNextFrame bypasses timing only while frame limiting is off.
            frameThrottler.forceNextFrame = true;
            return drawFrame(l, drawCallback);
        } else {
            return frameThrottler.tryDrawFrame(l, new CanvasDrawTask(this, drawCallback, 0));
        }
    }

    public final void onDestroy() {
        choreographer.removeFrameCallback(frameCallback);
        frameClock.recordFrame(SystemClock.uptimeMillis());
        onDestroyEngine();
    }

    public void onDestroyEngine() {
        // throw null raises a NullPointerException, so calling any base hook on an engine that
        // does not override it fails.
        throw null;
    }

    public void onCreateEngine(boolean visible) {
        throw null;
    }

    public void pauseDrawing() {
        throw null;
    }

    public void applySurfaceSize(Size size) {
        throw null;
    }

    public void resumeDrawing() {
        throw null;
    }

    public void onTimeTick(long interval, long millis) {
        throw null;
    }
}
