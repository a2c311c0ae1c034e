/*
 * Draws a wallpaper that follows a fold animation. A FoldAnimationController holds an integer
 * state, and for each state the engine either shows one of two mode-dependent bitmaps through an
 * ImageReader or asks a FrameDecoder for the video frame that matches foldProgress; it then
 * positions and scales the SurfaceControl for the smoothed scroll offset. Most methods read
 * foldController, which only onSurfaceSizeSet creates, so that method must run before the others;
 * it also creates the image writer and opens the video, which is decoded in the background except
 * in preview. Each onUpdate advances the scroll and fold values and decides when frame callbacks
 * stop. onResume2 and onPause2 register and unregister the monitors, and onDestroy2 releases
 * everything.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.WallpaperColors;
import android.app.wallpaper.WallpaperDescription;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.ImageReader;
import android.media.ImageWriter;
import android.os.Bundle;
import android.os.FileUtils;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceControl;
import android.view.SurfaceHolder;
import android.view.animation.LinearInterpolator;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.util.Iterator;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Video live wallpaper engine that supports the foldable screen.
 */
public final class FoldableVideoEngine extends SurfaceEngine implements
        WallpaperCallbacks, ConfigurationListener, SurfaceControlListener {
    public static final String TAG = "deh";
    /**
     * One frame at 120 Hz in nanoseconds, about 8,333,333. onUpdate divides the frame time by it
     * to count how many 120 Hz frames have passed.
     */
    private static final float frameInterval120Hz =
            ((float) TimeUnit.NANOSECONDS.convert(1L, TimeUnit.SECONDS)) / 120;
    /**
     * One frame at 60 Hz in nanoseconds, about 16.7 million, computed in float and then truncated
     * to long.
     */
    public static final long frameInterval60Hz =
            (long) (((float) TimeUnit.NANOSECONDS.convert(1L, TimeUnit.SECONDS)) / 60);

    /**
     * Created in onSurfaceSizeSet. Every read of this field first checks for null and calls
     * throwUninitialized with the name foldableAnimationController.
     */
    public FoldAnimationController foldController;
    /**
     * The fold state seen at the end of the previous onUpdate, first seeded in onSurfaceSizeSet.
     * onUpdate compares it with the current state to decide on redraws in states 2 and 6, and
     * treats 0 as unset.
     */
    public int lastFoldState;
    private final Context context;

    // Domain model for wallpaper.
    public final WallpaperConfig wallpaperConfig;
    /**
     * Supplies the ScreenStatusProvider that onResume2 reads for change timing and reveal
     * listeners.
     */
    private final NoArgFunction stateSource;
    /**
     * Called with the new controller at the end of onSurfaceSizeSet.
     */
    private final OneArgFunction onFoldStateChanged;
    /**
     * Called with the controller during onDestroy2.
     */
    private final OneArgFunction onFoldStopped;
    /**
     * Receives true in onResume2 and false in onPause2.
     */
    private final OneArgFunction visibilityListener;
    /**
     * Set from Interpolators.isNightMode; true picks the dark bitmaps and the dark video file.
     */
    private boolean isLandscape;

    // Graphic resources.
    private Bitmap openBitmap;
    /**
     * Drawn in state 2, while openBitmap is drawn in state 6. Both are HARDWARE bitmaps that are
     * recycled and reloaded whenever the mode flips.
     */
    private Bitmap closedBitmap;
    public final Bitmap placeholderBitmap;

    // Video frame decoding.
    private SurfaceControl surfaceControl;
    /**
     * The current video input. setVideoInput closes the previous one before replacing it, and
     * onDestroy2 closes the last one.
     */
    private DecoderState videoInput;
    /**
     * Null until prepareDecoder runs and again after a release; isDecoderReady and onUpdate treat
     * null as no video.
     */
    public FrameDecoder frameDecoder;
    // The stream behind the last video descriptor, kept open until the next one or destroy.
    private FileInputStream videoStream;

    // Value animators.
    private final SpringState springState;
    /**
     * Smoothed horizontal scroll: setOffsets writes targetValue, onUpdate moves currentValue
     * toward it, and applyWallpaperTransform reads currentValue.
     */
    private final AnimationProgress scrollState;
    /**
     * Progress that frameIndexFor maps to a frame. It starts at 1, is seeded from the controller
     * in onSurfaceSizeSet and is eased toward the controller's value in state 5.
     */
    public float foldProgress;
    /**
     * The last animator started by startFoldAnimation; while it is running, another start returns
     * early.
     */
    public ValueAnimator foldAnimator;
    /**
     * Compared with SystemClock.elapsedRealtimeNanos in onResume2, so it must hold a value taken
     * from that clock.
     */
    public long animationStartNanos;
    /**
     * Set once startFoldAnimation gets past its first check; in preview it then blocks later
     * calls.
     */
    private boolean animating;

    // Monitors.
    private final DisplayEventRouter surfaceHelper;
    /**
     * Registered in onResume2 and unregistered in onPause2, like surfaceHelper. Its power-save
     * flag turns off the video path and pins the scroll target to 0.
     */
    private final PowerSaveMonitor lifecycleHelper;

    // Frame rendering.
    private int frameCount;
    public volatile long lastFrameTimestamp;
    /**
     * The last index passed to requestFrame, stored even when the index was rejected, so
     * onConfigurationChanged can request it again after the video is reopened.
     */
    private int requestedFrame;
    /**
     * Guards imageWriter; onDestroy2 closes and clears the writer while holding this lock.
     */
    public final Object writerLock;
    public ImageWriter imageWriter;
    private ImageReader imageReader;
    /**
     * startFoldAnimation marks it initialized and clears its listeners, outside preview only.
     */
    public final ContextListeners frameBuffer;
    /**
     * Guards the closing and clearing of imageReader in releaseImageReader.
     */
    public final Object readerLock;
    /**
     * Runs the image reader's available-image callbacks through callbackHandler, and is quit in
     * onDestroy2.
     */
    private final HandlerThread callbackThread;
    public final Handler callbackHandler;

    /**
     * Loads both state bitmaps for the current light or dark mode and starts the image reader callback
     * thread here. The fold controller is created later, in onSurfaceSizeSet.
     */
    public FoldableVideoEngine(Context context, SurfaceHolder surfaceHolder,
                               WallpaperConfig wallpaperConfig, NoArgFunction stateSource,
                               OneArgFunction onFoldStateChanged,
                               OneArgFunction onFoldStopped,
                               OneArgFunction visibilityListener) {
        super(surfaceHolder);

        this.context = context;
        this.wallpaperConfig = wallpaperConfig;
        this.stateSource = stateSource;
        this.onFoldStateChanged = onFoldStateChanged;
        this.onFoldStopped = onFoldStopped;
        this.visibilityListener = visibilityListener;

        Configuration initialConfig = context.getResources().getConfiguration();
        // Must be set before the two loaders below, because they read it to choose the dark or
        // light file.
        this.isLandscape = Interpolators.isNightMode(initialConfig);
        this.openBitmap = loadOpenBitmap();
        this.closedBitmap = loadClosedBitmap();
        this.placeholderBitmap = Bitmap.createBitmap(1, 1,
                Bitmap.Config.ALPHA_8);

        this.surfaceHelper = new DisplayEventRouter(context, null);
        this.lifecycleHelper = new PowerSaveMonitor(
                context, new EngineCallback(this, 0));
        this.springState = new SpringState();
        this.scrollState = new AnimationProgress(wallpaperConfig.animationConfig);
        // Starts at 1 until onSurfaceSizeSet copies the controller's value.
        this.foldProgress = 1.0f;

        this.writerLock = new Object();
        this.callbackThread = new HandlerThread("imageReader-callbacks");
        // The thread must be started before getLooper can return a looper for the handler.
        callbackThread.start();
        this.callbackHandler = new Handler(callbackThread.getLooper());
        this.readerLock = new Object();
        this.frameBuffer = new ContextListeners(context);
    }

    /**
     * Loads the open state bitmap for light or dark mode.
     */
    private Bitmap loadOpenBitmap() {
        // HARDWARE bitmaps are immutable and GPU-backed, which matches the hardware canvas that
        // drawToReader draws them on.
        return Lists.toBitmap(
                this.isLandscape ? wallpaperConfig.renderConfig.getFrontDarkImageFile()
                        : wallpaperConfig.renderConfig.getFrontImageFile(),
                Bitmap.Config.HARDWARE
        );
    }

    /**
     * Loads the closed state bitmap for light or dark mode.
     */
    private Bitmap loadClosedBitmap() {
        return Lists.toBitmap(
                this.isLandscape ? wallpaperConfig.renderConfig.getVideoFallbackDarkImageFile()
                        : wallpaperConfig.renderConfig.getVideoFallbackImageFile(),
                Bitmap.Config.HARDWARE
        );
    }

    /**
     * Loads the video descriptor file for light or dark mode.
     */
    private FileDescriptor openVideoDescriptor(boolean isLandscape) {
        // Dark mode reads darkVideoFile and light mode reads videoFile. Checked exceptions such as a
        // missing file are rethrown unchecked by sneakyThrow. The extractor keeps its own copy of
        // the descriptor, so the stream opened before this one is closed.
        try {
            File file = isLandscape ? this.wallpaperConfig.darkVideoFile
                    : this.wallpaperConfig.videoFile;
            // closeQuietly ignores a null stream, which is the case on the first call.
            FileUtils.closeQuietly(this.videoStream);
            this.videoStream = new FileInputStream(file);
            // The returned descriptor belongs to videoStream and stays valid only while that
            // stream is open, which is why the stream is kept in a field.
            return this.videoStream
                    .getFD();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Replaces the current decoder with the given decoder state.
     */
    private void prepareDecoder(DecoderState decoderState) {
        // Releasing first means at most one decoder is held at a time. The old one is released
        // with false, while onDestroy2 uses true.
        releaseDecoder();

        FrameDecoder decoder = new FrameDecoder(decoderState);
        // frameCount caches the sample count for maxFrameIndex and frameIndexFor; for example, 120
        // samples give indices 0 to 119.
        int size = ((FrameIndexMap) ((DecoderState) decoder.source)
                .frameIndex).samples.size();
        this.frameCount = size;
        // Both listeners wrap this engine in a ComponentHolder, and they are set before the
        // decoder is published in frameDecoder.
        decoder.frameListener = new ComponentHolder(this);
        decoder.releaseListener = new ComponentHolder(this);

        this.frameDecoder = decoder;
    }

    /**
     * Moves and scales the wallpaper SurfaceControl for the smoothed scroll offset. It does
     * nothing until attachSurfaceControl has supplied a control that is still valid.
     */
    private void applyWallpaperTransform() {
        SurfaceControl surfaceControl = this.surfaceControl;
        if (surfaceControl == null) {
            return;
        }

        if (!surfaceControl.isValid()) {
            return;
        }

        // The crop covers the full surface and is applied together with the position and scale in
        // one transaction.
        int screenWidth = surfaceSize.getWidth();
        int screenHeight = surfaceSize.getHeight();
        Rect bufferCrop = new Rect(
                0, 0, screenWidth, screenHeight
        );

        SurfaceControl.Transaction transaction = new SurfaceControl.Transaction();

        try {
            float translateX;
            float scaleValue;

            FoldAnimationController foldController =
                    this.foldController;

            if (foldController == null) {
                EqualityUtil.throwUninitialized("foldableAnimationController");
                foldController = null;
            }

            // State 6 pans by a tenth of the width per unit of scroll, with no centering shift.
            // 0.100000024 is what 1.1f minus 1.0f gives in float, the extra width of the fixed 1.1
            // scale used in this state.
            if (foldController.state ==
                    6) {
                float scrollValue = this.scrollState.currentValue;

                translateX = -scrollValue * this.surfaceSize.getWidth();

                translateX *= 0.100000024f;
            } else {
                // Other states scale by scale times 1.1, and scaleFactor is the extra width
                // fraction. Half of that extra width pans with the scroll and half shifts the
                // image left to center it. Example: scale 1.0, width 1000 and scroll 0.25 give a
                // scaleFactor of about 0.1, a pan of -12.5 and a shift of -50, so translateX is
                // about -62.5.
                float scrollValue = this.scrollState.currentValue;
                float scaleFactor = this.wallpaperConfig.animationConfig
                        .scale
                        * 1.1f;
                scaleFactor -= 1.0f;
                float v = -scrollValue * this.surfaceSize.getWidth();

                translateX = v * scaleFactor * 0.5f;

                float widthTerm = (float) this.surfaceSize.getWidth();
                widthTerm *= scaleFactor;
                widthTerm *= 0.5f;
                translateX -= widthTerm;
            }

            FoldAnimationController foldController2 =
                    this.foldController;

            if (foldController2 == null) {
                EqualityUtil.throwUninitialized("foldableAnimationController");
                foldController2 = null;
            }

            if (foldController2.state
                    == 6)
                scaleValue = 1.0f;
            else
                scaleValue = this.wallpaperConfig.animationConfig
                        .scale;

            // The 1.1 factor applies in every state, so state 6 ends at 1.1 and the other states
            // at scale times 1.1.
            scaleValue *= 1.1f;

            transaction.setPosition(
                    surfaceControl, translateX, 0.0f
            );
            transaction.setScale(
                    surfaceControl, scaleValue, scaleValue
            );
            transaction.setCrop(surfaceControl,
                    bufferCrop);
            transaction.apply();
        } finally {
            // Closing in finally releases the transaction even when apply throws.
            transaction.close();
        }
    }

    /**
     * Draws bitmap once into a newly created ImageReader's surface and then reapplies the
     * transform. While a reader exists the bitmap is not drawn again, so callers force a redraw by
     * calling releaseImageReader first.
     */
    private void drawToReader(Bitmap bitmap, int flag) {
        if (this.imageReader == null) {
            // The reader is sized to the current surface frame and holds at most 2 images.
            ImageReader reader = ImageReader.newInstance(
                    getSurfaceHolder2()
                            .getSurfaceFrame()
                            .width(),
                    getSurfaceHolder2()
                            .getSurfaceFrame()
                            .height(),
                    34,
                    2,
                    2304L
            );

            // flag is the fold state being drawn, 2 or 6 from refreshSurfaceFrame, and the
            // listener runs on the callback thread rather than on the caller's thread.
            ImageReader.OnImageAvailableListener listener =
                    new FrameImageListener(this, flag);
            reader.setOnImageAvailableListener(
                    listener, this.callbackHandler
            );

            Surface writerSurface =
                    reader.getSurface();

            int bitmapWidth = bitmap.getWidth();
            int frameWidth = this.getSurfaceHolder2()
                    .getSurfaceFrame()
                    .width();
            // Center the bitmap horizontally on the surface.
            int offset = (bitmapWidth - frameWidth) / 2;

            Canvas canvas = null;

            try {
                canvas = writerSurface.lockHardwareCanvas();

                // When no canvas comes back nothing is drawn, but the reader is still stored
                // below.
                if (canvas != null) {
                    // The source rect takes a frame-wide slice starting at offset. A 1200-pixel
                    // bitmap on a 1000-pixel frame gives offset 100, so the source runs from 100
                    // to 1100 and is drawn to 0 to 1000. A narrower bitmap gives a negative
                    // offset.
                    Rect bitmapSource =
                            new Rect(offset, 0, getSurfaceHolder2()
                                    .getSurfaceFrame()
                                    .width() + offset,
                                    this.getSurfaceHolder2()
                                            .getSurfaceFrame()
                                            .height());
                    Rect imageTarget =
                            new Rect(0, 0, this.getSurfaceHolder2()
                                    .getSurfaceFrame()
                                    .width(), this.getSurfaceHolder2()
                                    .getSurfaceFrame()
                                    .height());

                    canvas.drawBitmap(
                            bitmap, bitmapSource, imageTarget, null
                    );
                }
            } finally {
                if (canvas != null) {
                    // Posting the canvas queues the drawn buffer to the reader, and that is what
                    // triggers its available-image callback.
                    writerSurface.unlockCanvasAndPost(canvas);
                }
            }

            this.imageReader = reader;
        }

        // The transform runs on every call, whether or not a new reader was drawn.
        this.applyWallpaperTransform();
    }

    // Calculates the new frame index from the fold progress.
    private int frameIndexFor(float foldProgress) {
        // Example: 120 frames give maxFrameIndex 119, so progress 0.5 passes 59.5 to Rounding.roundDoubleToInt.
        return Rounding.roundDoubleToInt(this.maxFrameIndex() * foldProgress);
    }

    /**
     * The last valid frame index, held at 0 when no frames are loaded, so an empty video maps
     * every progress from 0 to 1 to index 0.
     */
    private int maxFrameIndex() {
        return Math.max(
                0, this.frameCount - 1
        );
    }

    /**
     * Left empty; the pause and resume work happens in onPause2 and onResume2.
     */
    @Override
    public void pauseRendering() {
    }

    @Override
    public void resumeRendering() {
    }

    @Override
    public WallpaperColors getWallpaperColors() {
        return wallpaperConfig.wallpaperColors;
    }

    /**
     * No description is provided, so null is returned for every which.
     */
    @Override
    public WallpaperDescription getDescription(int which) {
        return null;
    }

    /**
     * The control is only stored here; applyWallpaperTransform uses it on its next run.
     */
    @Override
    public void attachSurfaceControl(SurfaceControl surfaceControl) {
        this.surfaceControl = surfaceControl;
    }

    /**
     * Mirrors the end of onResume2: both monitors are unregistered and the visibility listener
     * gets false. The decoder and the controller are left as they are.
     */
    @Override
    public void onPause2() {
        surfaceHelper.unregister();
        lifecycleHelper.unregister();
        visibilityListener.a(false);
    }

    /**
     * In preview the controller's folded flag is recomputed for the new size, but only if the
     * controller has not started yet. After that the reader is dropped, so the refresh draws the
     * bitmap again at the new size.
     */
    @Override
    public void onSurfaceSizeChanged(Size size) {
        if (this.isPreview()) {
            int displayState = Interpolators.getDisplayCount(context);

            FoldAnimationController foldController =
                    this.foldController;

            if (foldController == null) {
                EqualityUtil.throwUninitialized("foldableAnimationController");
                foldController = null;
            }

            boolean expanded = false;

            // Folded requires more than one display and a narrow aspect, so a single display is
            // never treated as folded.
            if (displayState > 1) {
                int initMarker = ScreenAspectChecker.DEFAULT_ASPECT;
                boolean expanded2 = ScreenAspectChecker.isNarrowAspect(size);
                if (expanded2)
                    expanded = true;
            }

            if (!foldController.started) {
                foldController.isFolded = expanded;
                FoldAnimationController.init(foldController);
            }
        }

        this.releaseImageReader();
        this.refreshSurfaceFrame();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // Only a light/dark switch does any work. Other changes return before any redraw.
        boolean landscape = Interpolators.isNightMode(configuration);

        if (this.isLandscape ==
                landscape) {
            return;
        } else {
            this.isLandscape =
                    landscape;

            // Both bitmaps depend on the mode, so the old ones are recycled before reloading.
            this.openBitmap.recycle();
            this.openBitmap = this.loadOpenBitmap();
            this.closedBitmap.recycle();
            this.closedBitmap = this.loadClosedBitmap();

            // Dropping the reader makes drawToReader draw the newly loaded bitmap.
            this.releaseImageReader();

            // The video is reopened for the new mode on the calling thread, and only while
            // a decoder exists and power saving is off.
            if (this.isDecoderReady()) {
                ScheduledExecutorService videoDecodeBackgroundExecutor =
                        VideoExecutors.background;
                FileDescriptor videoDescriptor =
                        this.openVideoDescriptor(this.isLandscape);

                String decoderTag =
                        DecoderState.TAG;

                DecoderState videoState =
                        ThemeUtils.createVideoInput(videoDescriptor);

                this.setVideoInput(videoState);
            }

            // With a decoder present, states other than 2 and 6 return here without the bitmap
            // refresh below. Outside preview they first request the last requested frame again,
            // this time from the video in the new mode.
            if (this.frameDecoder != null) {
                FoldAnimationController foldAnimationController =
                        this.foldController;

                if (foldAnimationController == null) {
                    EqualityUtil.throwUninitialized("foldableAnimationController");
                    foldAnimationController = null;
                }

                int state = foldAnimationController.state;

                if (state != 2) {
                    if (state != 6) {
                        if (!this.isPreview()) {
                            this.requestFrame(this.requestedFrame);
                        }
                        return;
                    }
                }
            }
        }

        this.refreshSurfaceFrame();
    }

    /**
     * Updates the screen provider's reveal flags, makes sure a decoder exists, and registers the
     * monitors. Outside preview it then either starts the fold animation or starts decoding and
     * calls the controller's onDisplayOff.
     */
    @Override
    public void onResume2() {

        NoArgFunction stateSource = this.stateSource;
        Object stateSourceValue = stateSource.a();

        long uptimeMillis = SystemClock.uptimeMillis();
        ScreenStatusProvider screenStatusProvider =
                ((ScreenStatusProvider) stateSourceValue);

        long lastChange = screenStatusProvider.lastChangeTime;
        long diff = uptimeMillis - lastChange;

        // Within 1500 ms of the provider's last change, each listener that is neither finished nor
        // revealed runs its reveal callbacks once and is then marked revealed. The comparison uses
        // uptimeMillis, so lastChangeTime must come from that clock.
        if (diff < 1500) {
            for (Iterator iterator = screenStatusProvider.listeners.iterator(); iterator.hasNext(); ) {
                RotationAware rotationAware =
                        (RotationAware) ((ComponentHolder) iterator
                                .next())
                                .value;

                boolean done = rotationAware.finished;
                if (!done) {
                    done = rotationAware.revealed;

                    if (!done) {
                        for (Iterator iterator2 = rotationAware.revealCallbacks
                                .iterator(); iterator2.hasNext(); ) {
                            RevealCallback launchRevealCallback =
                                    (RevealCallback) iterator2.next();
                            launchRevealCallback.onReveal();
                        }

                        rotationAware.revealed = true;
                    }
                }
            }
        } else {
            // After that window, and only while the screen is off, screenStatusListeners is passed
            // 1.0F. Unfinished listeners are then marked revealed without running any callbacks.
            boolean screenOn = screenStatusProvider.screenOn;
            if (!screenOn) {
                screenStatusProvider
                        .screenStatusListeners.a(1.0F);

                Iterator iterator = screenStatusProvider
                        .listeners.iterator();

                while (iterator.hasNext()) {
                    RotationAware rotationAware =
                            (RotationAware) ((ComponentHolder) iterator
                                    .next())
                                    .value;

                    boolean finished = rotationAware.finished;

                    if (!finished) {
                        rotationAware.revealed = true;
                    }
                }
            }
        }

        FrameDecoder decoder = this.frameDecoder;
        // A decoder is built from the loaded input if none exists yet. Until an input has been
        // set, only a warning is logged.
        if (decoder == null) {
            DecoderState videoInput = this.videoInput;

            if (videoInput != null) {
                this.prepareDecoder(videoInput);
            } else {
                Log.w(TAG, "Can't prepare decoder since the video input hasn't been loaded.");
            }
        }

        boolean isPreview = this.isPreview();

        if (!isPreview) {
            FoldAnimationController foldAnimationController =
                    this.foldController;

            if (foldAnimationController == null) {
                EqualityUtil.throwUninitialized("foldableAnimationController");
                foldAnimationController = null;
            }

            boolean shouldUseStaticWallpaper;

            // The controller falls back to the static wallpaper whenever there is no decoder or
            // power saving is on.
            if (!this.isDecoderReady()) {
                shouldUseStaticWallpaper = true;
            } else {
                shouldUseStaticWallpaper = false;
            }

            foldAnimationController.setUseStaticWallpaper(
                    shouldUseStaticWallpaper
            );
        }

        this.surfaceHelper.register();
        this.lifecycleHelper.register(true);
        this.visibilityListener.a(true);

        if (!this.isPreview()) {
            long now = SystemClock.elapsedRealtimeNanos();

            // Time since the fold animation started.
            long elapsed = now - this.animationStartNanos;
            // 1500ms
            long threshold = TimeUnit.MILLISECONDS.toNanos(
                    1500L);

            boolean fullyOpen;

            FoldAnimationController controller =
                    this.foldController;

            if (controller == null) {
                EqualityUtil.throwUninitialized("foldableAnimationController");
                controller = null;
            }

            // fullyOpen is true only in state 3 with animationSpeed exactly 1.0.
            if (controller.state == 3) {
                FoldAnimationController controller2 =
                        this.foldController;

                if (controller2 == null) {
                    EqualityUtil.throwUninitialized("foldableAnimationController");
                    controller2 = null;
                }

                float progress = controller2.animationSpeed;

                if (progress != 1.0F)
                    fullyOpen = false;
                else
                    fullyOpen = true;
            } else {
                fullyOpen = false;
            }

            boolean recentlyStarted;

            if (elapsed < threshold)
                recentlyStarted = true;
            else
                recentlyStarted = false;

            // Within 1500 ms of the animation start, and when not fully open, the method returns
            // early and the decoder is not started. In state 3 it first starts the fold animation
            // from animationConfig.minScale.
            if (recentlyStarted && !fullyOpen) {
                FoldAnimationController controller3 =
                        this.foldController;
                if (controller3 == null) {
                    EqualityUtil.throwUninitialized("foldableAnimationController");
                    controller3 = null;
                }

                int controllerState = controller3.state;

                if (controllerState == 3) {
                    float start = this.wallpaperConfig.animationConfig.minScale;
                    this.startFoldAnimation(start);
                }

                return;
            }

            // Otherwise decoding starts and onDisplayOff is called on the controller, the same
            // steps setVideoInput takes outside preview.
            FrameDecoder decoder2 = this.frameDecoder;

            if (decoder2 != null) {
                decoder2.start();
            }

            FoldAnimationController controller4 =
                    this.foldController;
            if (controller4 == null) {
                EqualityUtil.throwUninitialized("foldableAnimationController");
                controller4 = null;
            }

            controller4.onDisplayOff();
        }
    }

    /**
     * Sets the scroll target from the offset, scaled so the step never counts above 0.25. xOffset
     * 1.0 with a step of 0.5 becomes 0.5, and with a step of 0.2 it stays 1.0. Frame callbacks
     * start unless the scroll is already animating or power saving is on, and power saving pins
     * the target to 0.
     */
    @Override
    public void setOffsets(float xOffset, float xOffsetStep) {

        PowerSaveMonitor monitor =
                this.lifecycleHelper;
        boolean powerSaving = monitor.isPowerSaveMode();
        AnimationProgress progress = this.scrollState;

        if ((progress.isAnimating()) || (powerSaving)) {
        } else {
            this.startFrameCallbacks();
        }

        float springValue = this.springState.value;
        float clampedStep = Math.min(
                0.25f, xOffsetStep
        );
        xOffset *= (clampedStep / xOffsetStep);
        float target;

        if (true ==
                powerSaving) {
            target = 0.0f;
        } else {
            target = xOffset;
        }

        progress.targetValue = target;
    }

    /**
     * frameTime is treated as nanoseconds: it is divided by 1.0E9 to get seconds and by the 120 Hz
     * interval to count frames.
     */
    @Override
    public void onUpdate(long frameTime) {

        AnimationProgress animationProgress =
                this.scrollState;
        float currentValue = animationProgress
                .currentValue;
        float targetValue = animationProgress
                .targetValue;
        // The config's maxScale is the rate passed to approach, with delta given in seconds.
        float stiffness = animationProgress
                .config.maxScale;
        float delta = frameTime / 1.0E9f;

        // Interpolate current value towards target progress.
        animationProgress.currentValue = Interpolators.approach(
                currentValue, targetValue, stiffness, delta
        );

        FoldAnimationController foldAnimationController =
                this.foldController;

        if (foldAnimationController == null) {
            EqualityUtil.throwUninitialized("foldableAnimationController");
            foldAnimationController = null;
        }

        WallpaperConfig wallpaperConfig = this.wallpaperConfig;
        int state = foldAnimationController.state;
        // stateIndex is state minus 1, so index 0 means state 1. State 0 throws a
        // NullPointerException through throw null.
        int stateIndex = state - 1;

        if (state == 0) {
            throw null;
        }

        if (stateIndex != 0) {
            if (stateIndex != 2) {
                if (stateIndex != 4) {
                } else if (!this.isPreview()) {
                    // In state 5 outside preview, foldProgress eases toward the controller's
                    // animationSpeed by a step equal to the number of 120 Hz frames times 0.5,
                    // capped at 1. At 120 Hz one update closes half the gap, so 0.2 heading for
                    // 0.6 becomes 0.4. At 60 Hz or slower the step is 1 and progress jumps
                    // straight to the target.
                    float normalizedFrameTime =
                            frameTime / frameInterval120Hz;

                    float oldProgress =
                            this.foldProgress;
                    FoldAnimationController controller =
                            this.foldController;

                    if (controller == null) {
                        EqualityUtil.throwUninitialized("foldableAnimationController");
                        controller = null;
                    }

                    float controllerFoldProgress =
                            controller.animationSpeed;
                    float progressDelta =
                            controllerFoldProgress - oldProgress;

                    float step;

                    if (normalizedFrameTime * 0.5f < 1.0f) {
                        step = normalizedFrameTime * 0.5f;
                    } else {
                        step = 1.0F;
                    }

                    float newProgress = oldProgress
                            + progressDelta * step;

                    this.foldProgress = newProgress;
                    int frameIndex = this.frameIndexFor(
                            newProgress
                    );
                    this.requestFrame(frameIndex);
                }
            } else if (this.isPreview()) {
                // In state 3 in preview, every update asks to start the fold animation from
                // minScale; once animating is set, startFoldAnimation returns early in preview.
                float backwardDuration =
                        wallpaperConfig.animationConfig.minScale;
                this.startFoldAnimation(backwardDuration);
            }
        } else if (!this.isPreview()) {
            // In state 1 outside preview, progress is pinned to 1 and the last frame is requested.
            this.foldProgress = 1.0f;
            int frameIndex = this.frameIndexFor(
                    1.0f
            );
            this.requestFrame(frameIndex);
        }

        // States 2 and 6 refresh only when the state just changed or the scroll is still moving;
        // all other states refresh on every update.
        if (stateIndex != 1 && stateIndex != 5) {
            this.refreshSurfaceFrame();
        } else {
            int lastState = this.lastFoldState;

            if (lastState == 0) {
                EqualityUtil.throwUninitialized("lastFoldAnimationState");
                lastState = 0;
            }

            if (state != lastState || animationProgress.isAnimating()) {
                this.refreshSurfaceFrame();
            }
        }

        boolean shouldStopCallbacks = false;

        // Frame callbacks stop in states 2 and 6 once scrolling settles. In state 1 they stop once
        // scrolling settles and the decoder is gone or its released flag is true. Other states
        // keep them running.
        if (stateIndex != 0) {
            if (stateIndex != 1 && stateIndex != 5) {
            } else if (!this.scrollState.isAnimating()) {
                this.stopFrameCallbacks();
            }
        } else {
            FrameDecoder frameDecoder = this.frameDecoder;
            if (frameDecoder != null) {
                AtomicBoolean decodeComplete =
                        frameDecoder.released;
                if (decodeComplete != null) {
                    boolean complete =
                            decodeComplete.get();

                    if (complete)
                        shouldStopCallbacks = true;
                }
            } else {
                shouldStopCallbacks = true;
            }

            if (!this.scrollState.isAnimating() &&
                    shouldStopCallbacks) {
                this.stopFrameCallbacks();
            }
        }

        // Recorded last, so the next update can detect a state change.
        this.lastFoldState = state;
    }

    @Override
    public void applyExtras(Bundle bundle) {
    }

    /**
     * The controller is built before the video input, because setVideoInput, which the preview
     * path calls directly, reads foldController.
     */
    @Override
    public void onSurfaceSizeSet(Size size) {
        // The writer targets the holder's surface and holds at most 1 image.
        this.imageWriter = ImageWriter.newInstance(
                this.getSurfaceHolder2().getSurface(), 1, 34
        );

        this.getSurfaceHolder2().getSurface().setFrameRate(
                60.0f, 1
        );

        Context context = this.context;
        boolean isFolded = false;

        int n = Interpolators.getDisplayCount(context);

        if (n > 1) {
            int initMarker = ScreenAspectChecker.DEFAULT_ASPECT;
            if (ScreenAspectChecker.isNarrowAspect(this.surfaceSize)) {
                isFolded = true;
            }
        }

        // isDecoderReady is false here unless a decoder already exists, so a new engine starts on
        // the static wallpaper.
        boolean hasStaticWallpaperBitmap =
                !this.isDecoderReady();

        boolean isPreviewScreen =
                this.isPreview();

        this.foldController = new FoldAnimationController(
                isFolded,
                hasStaticWallpaperBitmap,
                isPreviewScreen
        );

        // Both paths open the descriptor on the calling thread; they differ only in where the
        // decoder input is built.
        FileDescriptor videoFileDescriptor = this.openVideoDescriptor(
                this.isLandscape
        );

        boolean isPreview = this.isPreview();

        if (!isPreview) {
            // Load the video input in the background.
            ScheduledExecutorService backgroundExecutor = VideoExecutors.background;
            Executor executor = context.getMainExecutor();

            // Outside preview, the descriptor goes to a VideoLoadTask run on
            // VideoExecutors.background, together with the main executor and a RenderFunction that
            // wraps this engine. frameDecoder stays null until an input is set.
            RenderFunction script = new RenderFunction((Object) this, 2, (char[]) null);
            VideoExecutors.background.execute(new VideoLoadTask(videoFileDescriptor, executor, script, 2));
        } else {
            ScheduledExecutorService executor2 = VideoExecutors.background;
            DecoderState decoderState;

            String decoderTag =
                    DecoderState.TAG;

            // In preview the input is built synchronously and installed at once.
            decoderState = ThemeUtils.createVideoInput(videoFileDescriptor);

            this.setVideoInput(decoderState);
        }

        FoldAnimationController foldAnimationController =
                this.foldController;

        if (foldAnimationController == null) {
            EqualityUtil.throwUninitialized("foldableAnimationController");
            foldAnimationController = null;
        }

        // foldProgress and lastFoldState both start from the new controller, so the first onUpdate
        // sees no state change.
        this.foldProgress = foldAnimationController.animationSpeed;
        FoldAnimationController foldAnimationController2 =
                this.foldController;

        if (foldAnimationController2 == null) {
            EqualityUtil.throwUninitialized("foldableAnimationController");
            foldAnimationController2 = null;
        }

        this.lastFoldState = foldAnimationController2.state;
        OneArgFunction listener = this.onFoldStateChanged;
        FoldAnimationController foldAnimationController3 =
                this.foldController;

        if (foldAnimationController3 == null) {
            EqualityUtil.throwUninitialized("foldableAnimationController");
            foldAnimationController3 = null;
        }

        listener.a(foldAnimationController3);

        FoldAnimationController foldAnimationController4 =
                this.foldController;

        if (foldAnimationController4 == null) {
            EqualityUtil.throwUninitialized("foldableAnimationController");
            foldAnimationController4 = null;
        }

        // A ComponentHolder that wraps this engine becomes the controller's stateHandler, and
        // onDestroy2 clears it again.
        foldAnimationController4.stateHandler = new ComponentHolder(this);
    }

    /**
     * Releases the decoder with true, then the writer, the reader and the callback thread. It then
     * notifies onFoldStopped, detaches the stateHandler, closes the input and the stream, and
     * recycles both bitmaps. foldController must already exist when this runs.
     */
    @Override
    public void onDestroy2() {
        FrameDecoder frameDecoder = this.frameDecoder;
        if (frameDecoder != null)
            frameDecoder.release(true);

        this.frameDecoder = null;

        // Closing under writerLock keeps this from overlapping any other block that synchronizes
        // on the same lock.
        synchronized (this.writerLock) {
            ImageWriter imageWriter = this.imageWriter;
            if (imageWriter != null) {
                imageWriter.close();
            }

            this.imageWriter =
                    null;
        }

        this.releaseImageReader();
        // quitSafely lets messages that are already due, such as pending reader callbacks, run
        // before the thread ends.
        this.callbackThread.quitSafely();
        OneArgFunction listener =
                this.onFoldStopped;
        FoldAnimationController foldAnimationController =
                this.foldController;

        if (foldAnimationController == null) {
            EqualityUtil.throwUninitialized("foldableAnimationController");
            foldAnimationController = null;
        }

        listener.a(foldAnimationController);
        FoldAnimationController foldAnimationController2 =
                this.foldController;

        if (foldAnimationController2 == null) {
            EqualityUtil.throwUninitialized("foldableAnimationController");
            foldAnimationController2 = null;
        }

        foldAnimationController2.stateHandler =
                null;
        DecoderState videoInput =
                this.videoInput;
        if (videoInput != null) {
            videoInput.close();
        }
        FileUtils.closeQuietly(this.videoStream);

        this.openBitmap.recycle();
        this.closedBitmap.recycle();
    }

    @Override
    public void releaseResources() {
    }

    @Override
    public void setDimAmount(float value) {
    }

    /**
     * Called by prepareDecoder. It passes false where onDestroy2 passes true, and it always leaves
     * frameDecoder null.
     */
    public final void releaseDecoder() {
        FrameDecoder frameDecoder = this.frameDecoder;

        // Free decoder when it exists.
        if (frameDecoder != null) {
            frameDecoder.release(false);
        }
        this.frameDecoder = null;
    }

    /**
     * Swaps in a new input: the old input is closed, a decoder is built and the static flag is
     * updated. Outside preview, decoding is also started. foldController must already exist.
     */
    public final void setVideoInput(DecoderState decoderState) {
        DecoderState videoInput = this.videoInput;
        if (videoInput != null) {
            videoInput.close();
        }

        this.videoInput = decoderState;
        this.prepareDecoder(decoderState);

        FoldAnimationController foldController =
                this.foldController;

        if (foldController == null) {
            EqualityUtil.throwUninitialized("foldableAnimationController");
            foldController = null;
        }

        boolean useStaticWallpaper =
                !this.isDecoderReady();
        foldController.setUseStaticWallpaper(useStaticWallpaper);

        if (!this.isPreview()) {

            FrameDecoder frameDecoder = this.frameDecoder;
            if (frameDecoder != null) {
                frameDecoder.start();
            }

            FoldAnimationController foldAnimationController =
                    this.foldController;
            if (foldAnimationController == null) {
                EqualityUtil.throwUninitialized("foldableAnimationController");
                foldAnimationController = null;
            }

            foldAnimationController.onDisplayOff();
        }
    }

    /**
     * Runs a linear 1200 ms ValueAnimator from startSequence to 1, with updates and the end
     * handled by FoldAnimatorUpdateListener and FoldAnimatorListener. The call returns early while
     * that animator is running, and in preview also once animating is set.
     */
    public final void startFoldAnimation(float startSequence) {
        if (!this.isPreview() ||
                !this.animating) {
        } else {
            return;
        }

        this.animating = true;

        ValueAnimator valueAnimator = this.foldAnimator;
        if (valueAnimator != null && valueAnimator.isRunning()) {
            return;
        }

        // maxFrameIndex is captured now and passed to the update listener as a plain value.
        int maxFrameIndex = maxFrameIndex();

        valueAnimator = ValueAnimator.ofFloat(
                startSequence, 1.0f
        );

        valueAnimator.setInterpolator(new LinearInterpolator());

        valueAnimator.setDuration(
                1200L
        );

        valueAnimator.addUpdateListener(
                new FoldAnimatorUpdateListener(this, maxFrameIndex)
        );

        valueAnimator.addListener(
                new FoldAnimatorListener(this)
        );

        // Outside preview, frameBuffer is marked initialized and its listeners are cleared before
        // the animator starts.
        if (!this.isPreview()) {
            ContextListeners frameBuffer = this.frameBuffer;
            frameBuffer.initialized = true;
            frameBuffer.listeners.clear();
        }

        this.foldAnimator = valueAnimator;

        valueAnimator.start();

        FoldAnimationController foldController =
                this.foldController;

        if (foldController == null) {
            EqualityUtil.throwUninitialized("foldableAnimationController");
            foldController = null;
        }

        // State 3 moves to 4 once the animator has started; other states are left as they are.
        if (foldController.state ==
                3) {
            foldController.setState(
                    4
            );
        }
    }

    /**
     * With no reader present this only clears the field; drawToReader builds a new reader on the
     * next refresh.
     */
    public final void releaseImageReader() {
        synchronized (this.readerLock) {
            ImageReader imageReader = this.imageReader;

            if (imageReader != null) {
                imageReader.close();
            }

            this.imageReader = null;
        }
    }

    /**
     * Redraws by fold state. States 2 and 6 draw the closed and open bitmaps through the image
     * reader. States 1, 3, 4 and 5 only apply the transform. State 0 throws a
     * NullPointerException, and any other value throws NoMatchingBranchException.
     */
    public final void refreshSurfaceFrame() {
        FoldAnimationController foldAnimationController = this.foldController;

        if (foldAnimationController == null) {
            EqualityUtil.throwUninitialized("foldableAnimationController");
            foldAnimationController = null;
        }

        int state = foldAnimationController.state;
        int stateIndex = state - 1;

        if (state == 0) {
            throw null;
        }

        if (stateIndex != 0) {
            if (stateIndex != 1) {
                if (stateIndex != 2 && stateIndex != 3 && stateIndex != 4) {
                    if (stateIndex != 5) {
                        throw new NoMatchingBranchException();
                    }
                    Bitmap open = this.openBitmap;
                    this.drawToReader(open, 6);
                } else {
                    this.applyWallpaperTransform();
                }
            } else {
                Bitmap closed = this.closedBitmap;
                this.drawToReader(closed, 2);
            }
        } else {
            this.applyWallpaperTransform();
        }
    }

    /**
     * Asks the decoder for one frame and replaces any queued request, so only the newest index
     * waits. Example: index 40 when currentIndex is already 40 only gets recorded. Index 41 clears
     * the queue, adds 41 and, if no decode is in flight, submits it at once.
     */
    public final void requestFrame(int frameIndex) {
        FrameDecoder frameDecoder =
                this.frameDecoder;

        AtomicInteger frameRequestId;

        // Validate frame index.
        if (frameDecoder != null) {
            boolean frameInBounds =
                    frameIndex >= 0;

            if (frameInBounds &&
                    frameIndex < ((FrameIndexMap) ((DecoderState) frameDecoder
                            .source)
                            .frameIndex)
                            .samples.size()) {
                frameRequestId =
                        frameDecoder.currentIndex;

                // Queue the frame as the next request, if it's new.
                if (frameRequestId.get() != frameIndex) {
                    ArrayBlockingQueue pendingFrames =
                            frameDecoder
                                    .queuedIndexes;
                    pendingFrames.clear();
                    pendingFrames.add(frameIndex);
                    Future decodeTask = frameDecoder
                            .pendingFuture;

                    // A decode counts as in flight when pendingFuture is neither done nor
                    // cancelled; in that case the index just stays in queuedIndexes.
                    boolean isPending = false;
                    if (decodeTask != null
                            && !decodeTask.isDone()) {
                        decodeTask = frameDecoder.pendingFuture;
                        if (decodeTask == null || !decodeTask.isCancelled()) {
                            isPending = true;
                        }
                    }

                    Integer nextFrame;
                    if (!isPending) {
                        nextFrame = (Integer) pendingFrames.poll();

                        if (nextFrame != null) {
                            frameRequestId.set(nextFrame);
                            frameDecoder.pendingFuture = frameDecoder.callbackExecutor.submit(new DecodeFrameTask(
                                    frameDecoder, nextFrame, 1
                            ));
                            // Any earlier timeout is cancelled, and a new FlowConsumer is
                            // scheduled to run after 4000 ms.
                            frameDecoder.cancelTimeout();

                            frameDecoder.timeoutFuture = frameDecoder.scheduler.schedule(
                                    new FlowConsumer(frameDecoder, 15), 4000L, TimeUnit.MILLISECONDS
                            );
                        }
                    }

                    Trace.setCounter(
                            "FrameDecoder#requestFrame", frameIndex
                    );
                }
            } else {
                // An index below 0, or at or past the sample count, is only logged.
                Log.e(FrameDecoder.TAG, ViewUtils.buildMessage(
                        frameIndex, "Requested ",
                        " for decoding but it is out of bounds of the video frame registry. Can't" +
                                " process."
                ));
            }
        }

        // Recorded in every case, including when there is no decoder or the index was rejected.
        this.requestedFrame = frameIndex;
    }

    /**
     * Video is used only when a decoder exists and power saving is off. onResume2,
     * onSurfaceSizeSet and setVideoInput take the static-wallpaper flag as the negation of this
     * result.
     */
    public final boolean isDecoderReady() {
        if (this.frameDecoder != null) {
            return !this.lifecycleHelper.isPowerSaveMode();
        } else {
            return false;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so a checked throwable escapes unchanged.
        throw (T) thrown;
    }
}
