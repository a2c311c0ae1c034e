/*
 * Wraps one deferred action behind Task.invoke: drawing a single frame through a DrawCallback onto
 * a wallpaper surface, or removing an observer from its host's registry.
 * WallpaperRenderEngine.drawFrame builds it in mode 0 and hands it to FrameThrottler, which reads
 * the returned Boolean to decide whether a frame was drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.util.Log;
import android.view.SurfaceHolder;

/**
 * The constructor used decides how target and holder are cast. Mode 0 is valid only with the
 * engine constructors.
 */
public final class CanvasDrawTask implements Task {
    // Mode 0 draws one frame onto the engine's surface; any other mode unregisters an observer.
    @Override
    public final Object invoke() {
        if(mode != 0) {
            ((ObserverHost)target).registry.unregister((RegisteredObserver)holder);
            return Unit.INSTANCE;
        }
        // The holder's runtime type picks the accessor; any holder that is not a WallpaperEngine
        // is cast to WallpaperRenderEngine.
        SurfaceHolder surfaceHolder = holder instanceof WallpaperEngine ? ((WallpaperEngine)holder).currentSurfaceHolder() : ((WallpaperRenderEngine)holder).getCurrentSurfaceHolder();
        if(surfaceHolder.getSurface().isValid()) {
            Canvas canvas = null;
            try {
                canvas = surfaceHolder.lockHardwareCanvas();
                // A null canvas returns false, so the throttler keeps its old frame time and
                // retries; the finally block still runs but posts nothing.
                if(canvas == null)
                    return Boolean.valueOf(false);
                ((DrawCallback)target).draw(canvas);
            }
            catch(Exception exception) {
                Log.e("canvas_exception", "canvas exception", exception);
            }
            finally {
                // Only a canvas that was locked is posted, including when draw threw, and that
                // case still returns true.
                if(canvas != null)
                    surfaceHolder.unlockCanvasAndPost(canvas);
            }
            return Boolean.valueOf(true);
        } else {
            return Boolean.valueOf(false);
        }
    }

    public CanvasDrawTask(WallpaperRenderEngine wallpaperrenderengine, DrawCallback drawCallback, int i) {
        mode = i;
        holder = wallpaperrenderengine;
        target = drawCallback;
    }

    private final int mode;

    public CanvasDrawTask(WallpaperEngine wallpaperEngine, DrawCallback drawCallback, int i) {
        mode = i;
        holder = wallpaperEngine;
        target = drawCallback;
    }

    public CanvasDrawTask(ObserverHost observerHost, RegisteredObserver observer, int i) {
        mode = i;
        target = observerHost;
        holder = observer;
    }

    public final Object target;
    public final Object holder;
}
