/*
 * A state machine driven by fold, screen and scroll callbacks over integer states. setState does
 * the side effects on the engine in stateHandler.component, but only when the state actually
 * changes. applyState works out the state from isFolded and useStaticWallpaper. It runs on
 * construction, on setUseStaticWallpaper and on each visibility change; when fixed is set, the
 * visibility-change run is skipped. stateHandler must be assigned for transitions to reach the
 * engine; while it is null, only the state field changes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.ImageReader;
import android.os.SystemClock;
import android.view.Surface;

import java.util.Objects;

public final class FoldAnimationController implements FoldAnimationListener {
    /**
     * When true, visibility changes still record started and isFolded but do not re-run
     * applyState. Construction and setUseStaticWallpaper pass false and always re-run it.
     */
    private final boolean fixed;
    private boolean useStaticWallpaper;
    public boolean isFolded;
    public boolean started;
    public int state;
    public float animationSpeed;
    public ComponentHolder stateHandler;

    public FoldAnimationController(boolean isFolded, boolean useStaticWallpaper, boolean fixed) {
        this.isFolded = isFolded;
        this.useStaticWallpaper = useStaticWallpaper;
        this.fixed = fixed;
        this.animationSpeed = 1.0f;
        // The starting state before init runs applyState.
        this.state = 3;
        init(this);
    }

    @Override
    public final void onSurfaceVisibilityChanged(boolean isFolded) {
        this.started = true;
        this.isFolded = isFolded;
        applyState(true);
    }

    @Override
    public final void onScrollOffset(float offset) {
        // The offset overwrites animationSpeed directly; applyState sets it back to 0 when folded.
        this.animationSpeed = offset;
    }

    @Override
    public final void onFoldStateChanged() {
        // Only state 1 reacts here, moving to 5. onScreenOff moves 5 back to 1, and onDisplayOff
        // moves 3 to 1; other states are left alone.
        if (this.state == 1) {
            setState(5);
        }
    }

    @Override
    public final void onScreenOff() {
        if (this.state == 5) {
            setState(1);
        }
    }

    public final void onDisplayOff() {
        if (this.state == 3) {
            setState(1);
        }
    }

    @Override
    public final void onScreenOn() {
    }

    public static void init(FoldAnimationController controller) {
        controller.applyState(false);
    }

    private void applyState(boolean skipIfFixed) {
        if (this.fixed && skipIfFixed) return;

        boolean isFolded = this.isFolded;
        // Folded gives 6 and a static wallpaper gives 2. Otherwise the current state is kept,
        // except that 6 or 2 becomes 3. Example: unfolded, not static, in state 6 leads to 3,
        // while state 1 stays 1.
        int nextState = 6;

        if (isFolded) {
            this.animationSpeed = 0.0f;
        } else if (this.useStaticWallpaper) {
            nextState = 2;
        } else {
            nextState = this.state;
            if (nextState == 6 || nextState == 2) {
                nextState = 3;
            }
        }

        setState(nextState);
    }

    public final void setState(int newState) {
        int currentState = this.state;
        // Side effects need both a real change and a handler. The assignment at the end runs in
        // every case.
        if (currentState != newState) {
            ComponentHolder handler = this.stateHandler;
            if (handler != null) {
                if (newState == 0) {
                    throw null;
                }
                // branch is newState minus 1. State 2 (branch 1) releases the image reader. State
                // 3 draws the placeholder and stamps the start time. States 4 and 5 start frame
                // callbacks if the engine is visible. State 6 releases the image reader. State 1
                // does nothing.
                int branch = newState - 1;
                if (branch != 1) {
                    if (branch == 2) {
                        Object a = handler.component;
                        WallpaperEngineBase baseEngine = (WallpaperEngineBase) a;
                        FoldableVideoEngine renderEngine;

                        // Only when the engine is neither visible nor a preview: an ImageReader
                        // sized to the surface frame, holding at most 2 images, gets a
                        // FrameImageListener on the engine's callbackHandler. placeholderBitmap is
                        // then drawn into its surface.
                        if (!baseEngine.isVisible() && !baseEngine.isPreview()) {
                            SurfaceEngine surfaceEngine = (SurfaceEngine) a;
                            ImageReader imageReader = ImageReader.newInstance(
                                    surfaceEngine.getSurfaceHolder2().getSurfaceFrame().width(),
                                    surfaceEngine.getSurfaceHolder2().getSurfaceFrame().height(),
                                    ImageFormat.PRIVATE,
                                    2,
                                    2304L
                            );

                            imageReader.setOnImageAvailableListener(new FrameImageListener((FoldableVideoEngine) a, imageReader), ((FoldableVideoEngine) a).callbackHandler);

                            Surface surface = imageReader.getSurface();
                            surface.getClass();

                            Canvas canvas = null;
                            try {
                                canvas = surface.lockHardwareCanvas();
                                if (canvas != null) {
                                    Rect destRect = new Rect(
                                            0, 0,
                                            ((SurfaceEngine) a).getSurfaceHolder2().getSurfaceFrame().width(),
                                            ((SurfaceEngine) a).getSurfaceHolder2().getSurfaceFrame().height()
                                    );

                                    // A null source rect draws the whole bitmap scaled into
                                    // destRect.
                                    canvas.drawBitmap(((FoldableVideoEngine) a).placeholderBitmap, null, destRect, null);
                                }
                            } finally {
                                // The finally block posts the canvas whenever it was locked, so an
                                // exception while drawing still releases it.
                                if (canvas != null) {
                                    surface.unlockCanvasAndPost(canvas);
                                }
                            }
                        }

                        renderEngine = (FoldableVideoEngine) handler.component;
                        // These are recorded whether or not the placeholder was drawn;
                        // elapsedRealtimeNanos keeps counting through deep sleep.
                        renderEngine.lastFoldState = newState;
                        renderEngine.animationStartNanos = SystemClock.elapsedRealtimeNanos();

                    } else if (branch == 3 || branch == 4) {
                        Object a = handler.component;
                        WallpaperEngineBase baseEngine = (WallpaperEngineBase) a;
                        if (baseEngine.isVisible()) {
                            SurfaceEngine surfaceEngine = (SurfaceEngine) a;
                            surfaceEngine.startFrameCallbacks();
                        }
                    } else if (branch == 5) {
                        FoldableVideoEngine renderEngine = (FoldableVideoEngine) handler.component;
                        renderEngine.releaseImageReader();
                    }
                } else {
                    FoldableVideoEngine renderEngine = (FoldableVideoEngine) handler.component;
                    renderEngine.releaseImageReader();
                }
            }
        }

        Objects.toString(CommonUtils.foldStateName(this.state));
        Objects.toString(CommonUtils.foldStateName(newState));

        this.state = newState;
    }

    public final void setUseStaticWallpaper(boolean useStaticWallpaper) {
        this.useStaticWallpaper = useStaticWallpaper;
        // Re-derives the state at once, ignoring fixed.
        init(this);
    }
}
