package unnamed;

import android.app.WallpaperColors;
import android.app.wallpaper.WallpaperDescription;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceControl;
import android.view.SurfaceHolder;

import com.google.android.apps.pixel.emojiwallpaper.wallpapers.animation.AnimationController;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * The framework engine that LiveWallpaperService builds. onCreate asks the service for the
 * renderer (SurfaceEngineCallbacks) and every later framework call is handed to it: surface,
 * visibility, touch, offsets, zoom, commands and colours. A renderer that moves its own surface
 * (SurfaceControlListener) gets the SurfaceControl of the wallpaper's surface whenever the surface
 * is created or changes. The service's pendingState counts the engines with a renderer; the first
 * one restores the stored design.
 */
public class LiveWallpaperEngine extends WallpaperService.Engine {
    final LiveWallpaperService service;
    private final WallpaperDescription description;
    public SurfaceEngineCallbacks renderer;
    private SurfaceHolder holder;
    private boolean rendererCreated;

    public LiveWallpaperEngine(LiveWallpaperService service, WallpaperDescription description) {
        service.super();
        this.service = service;
        this.description = description;
    }

    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        this.holder = surfaceHolder;
        Context context = getDisplayContext();
        if (context == null) {
            context = service;
        }
        renderer = description == null
                ? service.createRenderer(context, surfaceHolder)
                : service.createRendererWithDescription(context, surfaceHolder, description);
        if (renderer instanceof WallpaperEngineBase) {
            ((WallpaperEngineBase) renderer).engine = this;
        }
        if (renderer instanceof ConfigurationListener) {
            service.configListeners.add(new WeakReference(renderer));
        }
        service.pendingState++;
        // Only emoji engines receive touch events; they draw on a translucent 32-bit surface.
        if (renderer instanceof EmojiWallpaperEngine) {
            surfaceHolder.setFormat(PixelFormat.RGBA_8888);
            setTouchEventsEnabled(true);
        }
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder surfaceHolder) {
        super.onSurfaceCreated(surfaceHolder);
        attachSurfaceControl();
        // SurfaceEngineCallbacks.onVisibilityChanged is the renderer's creation step, taken on the
        // first surface only: a surface made again while the engine lives keeps the renderer.
        if (!rendererCreated) {
            rendererCreated = true;
            renderer.onVisibilityChanged(service.pendingState == 1);
        }
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        super.onSurfaceChanged(surfaceHolder, format, width, height);
        attachSurfaceControl();
        renderer.onSurfaceChanged(width, height);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Read by resumeDrawing, which restarts the wake after a short pause.
        if (renderer instanceof EmojiWallpaperEngine) {
            ((EmojiWallpaperEngine) renderer).pendingVisibility = visible;
        }
        if (visible) {
            renderer.onResume();
        } else {
            renderer.onPause();
        }
    }

    /**
     * Feeds touches to the animation controller as a target point in view coordinates.
     */
    @Override
    public void onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (renderer instanceof EmojiWallpaperEngine) {
            AnimationController animation = ((EmojiWallpaperEngine) renderer).scene.animation;
            // Passes the range 0 to canvas size with the range 0 to view size, per axis.
            animation.lastPoint = new Vector2(
                    Interpolators.remap(event.getX(), 0f, animation.canvasSize.getWidth(), 0f, animation.screenSize.getWidth()),
                    Interpolators.remap(event.getY(), 0f, animation.canvasSize.getHeight(), 0f, animation.screenSize.getHeight()));
            // Counts as an active drag only for ACTION_MOVE while the last zoom level is 0. Down,
            // up and any zoomed state restart the idle animator.
            animation.touchActive = event.getAction() == MotionEvent.ACTION_MOVE && animation.transitionProgress == 0f;
            if (animation.touchActive) {
                animation.idleAnimator.pause();
            } else {
                animation.idleAnimator.start();
            }
            animation.lastMotionEvent = event;
        }
    }

    @Override
    public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
        super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
        if (renderer instanceof WallpaperCallbacks) {
            // A zero step is treated as one page.
            ((WallpaperCallbacks) renderer).setOffsets(xOffset, xOffsetStep == 0f ? 1f : xOffsetStep);
        }
    }

    @Override
    public void onZoomChanged(float zoom) {
        super.onZoomChanged(zoom);
        if (renderer instanceof WallpaperCallbacks) {
            ((WallpaperCallbacks) renderer).setDimAmount(zoom);
        }
    }

    @Override
    public Bundle onCommand(String action, int x, int y, int z, Bundle extras, boolean resultRequested) {
        if (renderer instanceof WallpaperCallbacks && action != null) {
            WallpaperCallbacks callbacks = (WallpaperCallbacks) renderer;
            switch (action) {
                case "android.wallpaper.wakingup":
                    callbacks.resumeRendering();
                    break;
                case "android.wallpaper.goingtosleep":
                    callbacks.pauseRendering();
                    break;
                case "android.wallpaper.reapply":
                    callbacks.releaseResources();
                    break;
                case "android.wallpaper.previewinfo":
                    callbacks.applyExtras(extras);
                    break;
                default:
                    break;
            }
        }
        return super.onCommand(action, x, y, z, extras, resultRequested);
    }

    @Override
    public WallpaperColors onComputeColors() {
        WallpaperColors colors = renderer instanceof WallpaperCallbacks ? ((WallpaperCallbacks) renderer).getWallpaperColors() : null;
        return colors != null ? colors : super.onComputeColors();
    }

    /** The system's apply call (API 36). */
    public WallpaperDescription onApplyWallpaper(int which) {
        return renderer instanceof WallpaperCallbacks ? ((WallpaperCallbacks) renderer).getDescription(which) : null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        service.pendingState--;
        if (service.pendingState <= 0) {
            service.pendingState = 0;
        }
        if (rendererCreated) {
            if (isVisible()) {
                renderer.onPause();
            }
            renderer.onDestroy();
        }
    }

    /**
     * Hands the renderer the layer that shows the wallpaper's surface. The framework keeps it in the
     * engine's hidden field mBbqSurfaceControl: set when it makes the surface, cleared on detach.
     */
    private void attachSurfaceControl() {
        if (renderer instanceof SurfaceControlListener) {
            try {
                Field layer = WallpaperService.Engine.class.getDeclaredField("mBbqSurfaceControl");
                layer.setAccessible(true);
                ((SurfaceControlListener) renderer).attachSurfaceControl((SurfaceControl) layer.get(this));
            } catch (ReflectiveOperationException hidden) {
                // Without the field the renderer keeps no layer, and its transform does nothing.
            }
        }
    }

    /** The holder from onCreate: the framework's own, also when no system attached this engine. */
    @Override
    public SurfaceHolder getSurfaceHolder() {
        return holder != null ? holder : super.getSurfaceHolder();
    }

    /** Not a preview when no system attached this engine. */
    @Override
    public boolean isPreview() {
        try {
            return super.isPreview();
        } catch (NullPointerException notAttached) {
            return false;
        }
    }

    /** The home screen (FLAG_SYSTEM) when no system attached this engine. */
    @Override
    public int getWallpaperFlags() {
        try {
            return super.getWallpaperFlags();
        } catch (NullPointerException notAttached) {
            return 1;
        }
    }
}
