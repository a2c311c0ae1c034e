/*
 * Adapts the platform's wallpaper callbacks to a PausableEngine that the owning
 * EmojiWallpaperService builds in onCreate and keeps in the engine field; later callbacks read
 * that field, and most act only when it is an EmojiWallpaperEngine. onSurfaceCreated does the
 * heavy setup: registration in the service's weak list, lifecycle scope, fonts, the saved asset
 * id, the metadata path that id selects and the setting listeners. onSurfaceDestroyed and
 * onDestroy undo the registration and the count. Commands, offsets, zoom, touch and visibility
 * become fields on the engine's renderer and animation, while the service's engines list and
 * engineCount are shared by all engines of one service.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.google.android.apps.pixel.emojiwallpaper.R;
import com.google.android.apps.pixel.emojiwallpaper.metadata.WallpaperMetadata;
import com.google.android.apps.pixel.emojiwallpaper.wallpapers.animation.AnimationController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

final class EmojiWallpaperEngine2 extends WallpaperService.Engine {
    /**
     * Owning service, shared by every engine it created; onCreate and onDestroy adjust its
     * engineCount and the surface callbacks edit its engines list.
     */
    final EmojiWallpaperService service;

    /**
     * Set once in onCreate from the service's factory; a callback that runs before then finds it
     * null and goes through throwUninitialized with the field name.
     */
    private PausableEngine engine;
    /**
     * Handles wallpaper commands by action string. Wake and sleep write the touch position into a
     * location bundle and show or hide the receiver; previewinfo with a zero target hands the
     * settings the engine and clears the saved asset id; reapply reloads or refreshes and then
     * reports colors. Unmatched actions only reach the super call.
     */
    @Override
    public final Bundle onCommand(String action, int x, int y, int flags, Bundle extras, boolean skipSuper) {
        try {
            // The location extras go into a scratch bundle when none was passed; the caller still gets the original extras.
            Bundle bundle = extras;
            if (action != null) {
                // The switch goes by the action's hash and each case confirms with equals, so
                // another string with a colliding hash matches no case and falls through to the
                // super call.
                switch (action.hashCode()) {
                    case -1229183993:
                        if (action.equals("android.wallpaper.wakingup")) {
                            Bundle locationBundle = bundle == null ? new Bundle() : bundle;
                            locationBundle.putInt("WAKE_ACTION_LOCATION_X", x);
                            locationBundle.putInt("WAKE_ACTION_LOCATION_Y", y);

                            PausableEngine pausableEngine = this.engine;
                            if (pausableEngine == null) {
                                ListUtilsKt.throwUninitialized("wallpaperEngine");
                                pausableEngine = null;
                            }

                            if (pausableEngine instanceof EmojiWallpaperEngine) {
                                PausableEngine pausableEngine2 = this.engine;
                                if (pausableEngine2 == null) {
                                    ListUtilsKt.throwUninitialized("wallpaperEngine");
                                    pausableEngine2 = null;
                                }

                                EmojiWallpaperEngine engine2 = (EmojiWallpaperEngine) pausableEngine2;
                                // Only an engine with animation enabled reacts to waking: its
                                // receiver is marked visible before the animation is started.
                                if (engine2.animationEnabled) {
                                    WallpaperReceiver wallpaperReceiver = engine2.wallpaperReceiver;
                                    wallpaperReceiver.setVisible(true);

                                    engine2.startAnimation();
                                }
                            }
                        }
                        break;
                    case -137713589:
                        if (action.equals("android.wallpaper.previewinfo")) {
                            PausableEngine pausableEngine3 = this.engine;
                            if (pausableEngine3 == null) {
                                ListUtilsKt.throwUninitialized("wallpaperEngine");
                                pausableEngine3 = null;
                            }

                            if (pausableEngine3 instanceof EmojiWallpaperEngine) {
                                PausableEngine engine3 = this.engine;
                                if (engine3 == null) {
                                    ListUtilsKt.throwUninitialized("wallpaperEngine");
                                    engine3 = null;
                                }

                                EmojiWallpaperEngine emojiEngine = (EmojiWallpaperEngine) engine3;
                                if (WallpaperFeatures.isEnabled()) {
                                    // Bundle.getInt returns 0 for an absent key, so non-null
                                    // extras without which_preview take the reset branch below.
                                    // Null extras leave the target null, and targets 1 or any
                                    // other value change nothing.
                                    Integer wallpaperTarget = extras != null ? Integer.valueOf(extras.getInt("which_preview")) : null;
                                    if (wallpaperTarget == null || wallpaperTarget != 0) {
                                        if (wallpaperTarget != null && wallpaperTarget == 1) {
                                            // do nothing
                                        } else if (wallpaperTarget != null) {
                                            wallpaperTarget.intValue();
                                        }
                                    } else {
                                        // Target 0: each of the six settings is handed the engine
                                        // as owner, then metadata is reloaded and the saved asset
                                        // id is overwritten.
                                        uy owner = (uy) engine3;
                                        emojiEngine.backgroundState.h(owner);
                                        emojiEngine.colorState.h(owner);
                                        emojiEngine.sizeState.h(owner);
                                        emojiEngine.animationSpeed.h(owner);
                                        emojiEngine.defaultOption.h(owner);
                                        emojiEngine.emojiState.h(owner);

                                        emojiEngine.reloadMetadata();

                                        Future<?> future = emojiEngine.metadataStore.saveAssetId("");
                                        // Blocks until the save finishes; an exception thrown by
                                        // get leaves onCommand through the catch below.
                                        future.get();
                                    }
                                }
                            }
                        }
                        break;
                    case 1170215792:
                        if (action.equals("android.wallpaper.reapply")) {
                            PausableEngine engine3 = this.engine;
                            if (engine3 == null) {
                                ListUtilsKt.throwUninitialized("wallpaperEngine");
                                engine3 = null;
                            }

                            if (engine3 instanceof EmojiWallpaperEngine) {
                                PausableEngine engine4 = this.engine;
                                if (engine4 == null) {
                                    ListUtilsKt.throwUninitialized("wallpaperEngine");
                                    engine4 = null;
                                }

                                EmojiWallpaperEngine wallpaperEngine = (EmojiWallpaperEngine) engine4;
                                // With the feature flag on, reapply reloads metadata; otherwise it
                                // refreshes the current wallpaper. Colors are recomputed only
                                // outside preview mode.
                                if (WallpaperFeatures.isEnabled()) {
                                    wallpaperEngine.reloadMetadata();
                                } else {
                                    wallpaperEngine.refreshWallpaper();
                                }

                                if (!wallpaperEngine.isPreviewMode()) {
                                    wallpaperEngine.notifyColors();
                                }
                            }
                        }
                        break;
                    case 1320648471:
                        // This action only reads the engine field and has no other effect before
                        // the super call.
                        if (action.equals("android.wallpaper.keyguardgoingaway")) {
                            PausableEngine engine5 = this.engine;
                            if (engine5 == null) {
                                ListUtilsKt.throwUninitialized("wallpaperEngine");
                                engine5 = null;
                            }
                        }
                        break;
                    case 1765809357:
                        if (action.equals("android.wallpaper.goingtosleep")) {
                            // Mirrors the wake case with the sleep keys; going to sleep only hides
                            // the receiver and leaves the animation running here.
                            Bundle locationBundle = bundle == null ? new Bundle() : bundle;
                            locationBundle.putInt("SLEEP_ACTION_LOCATION_X", x);
                            locationBundle.putInt("SLEEP_ACTION_LOCATION_Y", y);

                            PausableEngine pausableEngine4 = this.engine;
                            if (pausableEngine4 == null) {
                                ListUtilsKt.throwUninitialized("wallpaperEngine");
                                pausableEngine4 = null;
                            }

                            if (pausableEngine4 instanceof EmojiWallpaperEngine) {
                                PausableEngine engine6 = this.engine;
                                if (engine6 == null) {
                                    ListUtilsKt.throwUninitialized("wallpaperEngine");
                                    engine6 = null;
                                }

                                if (((EmojiWallpaperEngine) engine6).animationEnabled) {
                                    WallpaperReceiver wallpaperReceiver1 = ((EmojiWallpaperEngine) engine6).wallpaperReceiver;
                                    wallpaperReceiver1.setVisible(false);
                                }
                            }
                        }
                        break;
                }
            }

            // With skipSuper the caller's own extras come back, possibly null; otherwise those
            // same extras go to the platform handler with skipSuper false.
            return skipSuper ? bundle : super.onCommand(action, x, y, flags, bundle, false);
        } catch (Throwable throwable) {
            // Checked exceptions from the blocking future calls leave unchanged through
            // sneakyThrow, since this override cannot declare them.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reports colors only for an EmojiWallpaperEngine whose sizeState yields a value. The first
     * two entries of that ColorOption go into the emoji renderer, and the reported primary and
     * secondary come from the view renderer's dark or light getters, chosen by its darkMode, with
     * a null tertiary. Every other case returns the platform default from super.
     */
    @Override
    public final WallpaperColors onComputeColors() {
        PausableEngine engine2 = this.engine;
        if (engine2 == null) {
            ListUtilsKt.throwUninitialized("wallpaperEngine");
            engine2 = null;
        }

        if (engine2 instanceof EmojiWallpaperEngine) {
            PausableEngine engine3 = this.engine;
            if (engine3 == null) {
                ListUtilsKt.throwUninitialized("wallpaperEngine");
                engine3 = null;
            }

            EmojiWallpaperEngine emojiEngine = (EmojiWallpaperEngine) engine3;
            WallpaperColors wallpaperColors = null;
            if (emojiEngine.sizeState.a() != null) {
                Object obj = emojiEngine.sizeState.a();
                obj.getClass();

                // The ColorOption must hold at least two colors, or the index 1 read below throws.
                int firstColor = ((ColorOption) obj).getColors()[0];
                Object obj2 = emojiEngine.sizeState.a();
                obj2.getClass();

                int secondColor = ((ColorOption) obj2).getColors()[1];

                WallpaperPatternRenderer rendererState = emojiEngine.emojiRenderer;
                int previousPrimary = rendererState.primaryColor;
                int previousSecondary = rendererState.secondaryColor;

                // Fields are written only when they differ, which ends in the same state as
                // assigning both.
                if (previousPrimary != firstColor) {
                    rendererState.primaryColor = firstColor;
                }

                if (previousSecondary != secondColor) {
                    rendererState.secondaryColor = secondColor;
                }

                int primaryColor;
                int secondaryColor;
                ViewController wallpaperRenderer = emojiEngine.renderer;
                if (wallpaperRenderer.darkMode) {
                    primaryColor = wallpaperRenderer.getDarkPrimaryColor();
                } else {
                    primaryColor = wallpaperRenderer.getLightPrimaryColor();
                }

                if (wallpaperRenderer.darkMode) {
                    secondaryColor = wallpaperRenderer.getDarkSecondaryColor();
                } else {
                    secondaryColor = wallpaperRenderer.getLightSecondaryColor();
                }

                wallpaperColors = new WallpaperColors(Color.valueOf(primaryColor), Color.valueOf(secondaryColor), null);
            }
            if (wallpaperColors != null) {
                return wallpaperColors;
            }
        }

        return super.onComputeColors();
    }

    /**
     * Builds the real engine through the service's factory with the display context, or with the
     * service itself when that context is null, and counts it as live. Touch events are turned on
     * only for an EmojiWallpaperEngine.
     */
    @Override
    public final void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        surfaceHolder.setFormat(1);

        Context context = this.getDisplayContext();
        Context displayContext = context == null ? (Context) this.service : context;
        PausableEngine engine = this.service.createWallpaperEngine(displayContext, surfaceHolder);

        this.engine = engine;
        EmojiWallpaperService service = this.service;
        // Paired with the decrement in onDestroy.
        service.engineCount++;

        PausableEngine pausableEngine = this.engine;
        if (pausableEngine == null) {
            ListUtilsKt.throwUninitialized("wallpaperEngine");
            pausableEngine = null;
        }

        if (pausableEngine instanceof EmojiWallpaperEngine) {
            this.setTouchEventsEnabled(true);
        }
    }

    /**
     * Turns the launcher's horizontal page offset into the animation's parallax offset, scaled
     * down when the renderer's maxOffset is smaller than one page step.
     */
    @Override
    public final void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
        super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
        PausableEngine engine = this.engine;
        if (engine == null) {
            ListUtilsKt.throwUninitialized("wallpaperEngine");
            engine = null;
        }

        if (engine instanceof EmojiWallpaperEngine) {
            PausableEngine engine2 = this.engine;
            if (engine2 == null) {
                ListUtilsKt.throwUninitialized("wallpaperEngine");
                engine2 = null;
            }

            EmojiWallpaperEngine emojiEngine = (EmojiWallpaperEngine) engine2;
            // A step of 0 would divide by zero below, so it is treated as 1.
            if (Float.compare(xOffsetStep, 0.0F) == 0) {
                xOffsetStep = 1.0F;
            }

            float offsetX = xOffsetStep;
            // While the scheduler is paused, or with animation off in renderer mode 4, the offset
            // is pinned to 0 so the parallax becomes 0.
            if (emojiEngine.scheduler.isPaused() || (!emojiEngine.animationEnabled && emojiEngine.renderer.mode == 4)) {
                xOffset = 0f;
            }

            float parallaxOffset = 0f;
            ViewController pause = emojiEngine.renderer;
            if (!pause.isParallaxDisabled()) {
                float maxOffset = pause.sizeInfo.maxOffset;
                // The step is capped at maxOffset and divided back out. Example: step 0.25,
                // maxOffset 0.1 and xOffset 0.5 give (0.1 / 0.25) * 0.5 = 0.2; when maxOffset is
                // at least the step the factor is 1 and the parallax equals xOffset.
                parallaxOffset = (Math.min(maxOffset, offsetX) / offsetX) * xOffset;
            }

            // A disabled parallax writes 0 here, replacing any earlier value.
            pause.animation.parallaxOffset = parallaxOffset;
        }
    }

    /**
     * Marks the engine for reset and passes the new width and height to the renderer. Unlike the
     * other callbacks there is no type check, so the engine must be an EmojiWallpaperEngine or the
     * casts throw.
     */
    @Override
    public final void onSurfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        super.onSurfaceChanged(surfaceHolder, format, width, height);
        PausableEngine engine = this.engine;
        if (engine == null) {
            ListUtilsKt.throwUninitialized("wallpaperEngine");
            engine = null;
        }

        WallpaperEngine wallpaperEngine = (WallpaperEngine) engine;
        wallpaperEngine.needsReset = true;
        wallpaperEngine.surfaceSize = new Size(width, height);

        Size newSize = wallpaperEngine.surfaceSize;
        newSize.getClass();

        WallpaperEngine pausableEngine = (WallpaperEngine) (PausableEngine) engine;
        EmojiWallpaperEngine emojiEngine = (EmojiWallpaperEngine) pausableEngine;
        emojiEngine.renderer.setSurfaceSize(newSize.getWidth(), newSize.getHeight());
    }

    /**
     * Runs the per-surface setup in a fixed order: registration and back-reference, surface size
     * and CREATED state, lifecycle scope and its coroutines, preview flag, fonts, color provider,
     * export handler and power-save mode. Then come the asset id, the metadata path that id
     * selects, the listeners, color and animation updates, and last a replay of any resume
     * requested before setup finished.
     */
    @Override
    public final void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        PausableEngine engine = this.engine;
        if (engine == null) {
            ListUtilsKt.throwUninitialized("wallpaperEngine");
            engine = null;
        }

        if (engine instanceof EmojiWallpaperEngine) {
            EmojiWallpaperService service2 = this.service;
            PausableEngine engine2 = this.engine;
            if (engine2 == null) {
                ListUtilsKt.throwUninitialized("wallpaperEngine");
                engine2 = null;
            }

            ArrayList engines = service2.engines;
            Iterator iterator = engines.iterator();
            iterator.getClass();

            // Engines are listed once: an existing weak reference whose referent equals this
            // engine blocks a second entry when the surface is created again.
            boolean shouldAddEngine = true;
            while (iterator.hasNext()) {
                Object obj = iterator.next();
                obj.getClass();
                if (EqualityUtils.equal(engine2, ((WeakReference) obj).get())) {
                    shouldAddEngine = false;
                    break;
                }
            }
            if (shouldAddEngine) {
                EmojiWallpaperService emojiWallpaperService = this.service;
                emojiWallpaperService.engines.add(new WeakReference((PausableEngine) engine2));
            }
        }

        PausableEngine engine3 = this.engine;
        if (engine3 == null) {
            ListUtilsKt.throwUninitialized("wallpaperEngine");
            engine3 = null;
        }

        // A WallpaperEngineBase gets this platform engine as a back-reference.
        if (engine3 instanceof WallpaperEngineBase) {
            PausableEngine engine4 = this.engine;
            if (engine4 == null) {
                ListUtilsKt.throwUninitialized("wallpaperEngine");
                engine4 = null;
            }

            ((WallpaperEngineBase) engine4).engine = this;
        }

        PausableEngine engine5 = this.engine;
        if (engine5 == null) {
            ListUtilsKt.throwUninitialized("wallpaperEngine");
            engine5 = null;
        }

        // Read here and used further down: for a non-preview engine with the feature flag off and
        // no usable asset id, a count other than 1 refreshes instead of loading home metadata.
        int engineCount = this.service.engineCount;
        WallpaperEngine wallpaperEngine = (WallpaperEngine) engine5;
        // The size comes from the current holder's frame, so it is set before onSurfaceChanged
        // reports one.
        int surfaceWidth = wallpaperEngine.currentSurfaceHolder().getSurfaceFrame().width();
        int surfaceHeight = wallpaperEngine.currentSurfaceHolder().getSurfaceFrame().height();
        wallpaperEngine.surfaceSize = new Size(surfaceWidth, surfaceHeight);

        EmojiWallpaperEngine emojiEngine = (EmojiWallpaperEngine) engine5;
        LifecycleState createdState = LifecycleState.CREATED;
        // The lifecycle reaches CREATED here and DESTROYED at the end of onSurfaceDestroyed.
        emojiEngine.lifecycleRegistry.d(createdState);

        ut registry2 = emojiEngine.registry;
        registry2.getClass();

        // Creates the lifecycle scope only once, even when several callers race to create it.
        LifecycleScope scope;
        while (true) {
            LifecycleScope existingScope = (LifecycleScope) registry2.a.get();
            if (existingScope != null) {
                scope = existingScope;
                break;
            }
            TwoArgFunction parallelJob = new TwoArgFunction();
            MainDispatcher supervised = dou.a;
            dkj newScope = ListUtilsKt.createScope(parallelJob, IoDispatchers.main.dispatcher());
            LifecycleScope lifecycleScope = new LifecycleScope(registry2, newScope);
            LifecycleScope lifecycleScope2 = lifecycleScope;
            AtomicReference reference = registry2.a;
            do {
                // Only the caller whose compareAndSet moves the slot from null to its new scope
                // launches LaunchBlock. A caller that loses sees a non-null slot, leaves this
                // inner loop, and the outer loop then picks up the winner's scope; if the slot
                // reads null again, the compareAndSet is retried.
                if (reference.compareAndSet(null, lifecycleScope2)) {
                    LaunchBlock launchBlock = new LaunchBlock(lifecycleScope2, null);
                    CoroutineBuilders.launch(lifecycleScope2, IoDispatchers.main.dispatcher(), launchBlock, 2);

                    scope = lifecycleScope2;
                    break;
                }

                if (reference.get() != null) {
                    break;
                }
            } while (true);
        }

        MainDispatcher mainDispatcher = dou.a;
        EngineBlock engineBlock = new EngineBlock(emojiEngine, null);
        // EngineBlock runs on whichever scope the loop returned, so it starts whether this caller
        // created the scope or found it.
        CoroutineBuilders.launch(scope, IoDispatchers.main, engineBlock, 2);

        ViewController viewController = emojiEngine.renderer;
        WallpaperEngineBase pausable = (WallpaperEngineBase) (PausableEngine) engine5;
        // The renderer copies the preview flag before enterPreviewMode runs.
        viewController.previewMode = pausable.isPreviewMode();
        viewController.enterPreviewMode();

        Context context = emojiEngine.context;
        int fontResId = R.font.noto_color_emoji;
        // The same font resource is loaded twice, once for the emoji renderer and once for the
        // view renderer's state; only the second result is checked for null.
        Typeface loadedFont = ResourceDrawables.loadFont(context, fontResId);
        emojiEngine.emojiRenderer.typeface = loadedFont;

        ViewController viewController2 = emojiEngine.renderer;
        Typeface loadedTypeface = ResourceDrawables.loadFont(emojiEngine.context, fontResId);
        loadedTypeface.getClass();
        viewController2.rendererState.typeface = loadedTypeface;

        Context context2 = emojiEngine.context;
        emojiEngine.colorOptionsProvider = new ColorOptionsProvider(context2);

        // The thread is started before its looper is requested, and mainHandler posts onto that
        // looper, not the main thread.
        emojiEngine.exportThread.start();
        Looper exportLooper = emojiEngine.exportThread.getLooper();
        emojiEngine.mainHandler = new Handler(exportLooper);

        Context context3 = emojiEngine.context;
        Object powerManagerService = context3.getSystemService("power");
        powerManagerService.getClass();

        PowerManager powerManager = (PowerManager) powerManagerService;
        // Power-save state is sampled once, when the surface is created.
        if (powerManager.isPowerSaveMode()) {
            emojiEngine.renderer.enablePowerSaveMode();
        } else {
            emojiEngine.renderer.disablePowerSaveMode();
        }

        try {
            EmojiWallpaperEngine pausableEngine2 = (EmojiWallpaperEngine) (PausableEngine) engine5;
            // Blocks this callback until the stored asset id is read; ExecutionException or
            // InterruptedException goes to the catch below.
            Future<?> assetIdFuture = pausableEngine2.metadataStore.loadAssetId();
            Object assetId = assetIdFuture.get();
            String assetIdStr = (String) assetId;

            ((EmojiWallpaperEngine) engine5).setPreviewAssetId(assetIdStr);
            if (WallpaperFeatures.isEnabled()) {
                // With the feature flag on, an empty, home or lock id is replaced by the id of the
                // wallpaper this engine draws: flags equal to 2 give asset_id_lock, any other
                // value asset_id_home, and the result is saved synchronously. Example: a home
                // engine whose stored id is asset_id_lock is rewritten to asset_id_home.
                if (TextUtils.isEmpty(((EmojiWallpaperEngine) engine5).getPreviewAssetId())
                        || ListUtilsKt.areEqual(((EmojiWallpaperEngine) engine5).getPreviewAssetId(), "asset_id_home")
                        || ListUtilsKt.areEqual(((EmojiWallpaperEngine) engine5).getPreviewAssetId(), "asset_id_lock")) {

                    boolean isEditingAsset = ListUtilsKt.areEqual(((EmojiWallpaperEngine) engine5).getPreviewAssetId(), "asset_id_editing_");
                    String newAssetId = "asset_id_lock";

                    int wallpaperFlags = pausable.getWallpaperFlags();
                    if (wallpaperFlags != 2) {
                        newAssetId = "asset_id_home";
                    }
                    ((EmojiWallpaperEngine) engine5).setPreviewAssetId(newAssetId);
                    if (isEditingAsset) {
                        String editingAssetId = "asset_id_editing_" + ((EmojiWallpaperEngine) engine5).getPreviewAssetId();
                        ((EmojiWallpaperEngine) engine5).setPreviewAssetId(editingAssetId);
                    }

                    Future<?> saveAssetIdFuture = ((EmojiWallpaperEngine) engine5).metadataStore.saveAssetId(((EmojiWallpaperEngine) engine5).getPreviewAssetId());
                    saveAssetIdFuture.get();
                }
            }

            // Any non-empty id that does not already start with "asset_id_editing_" is stored with
            // that prefix. For example, "asset_id_home" is stored as "asset_id_editing_asset_id_home".
            // Only the stored value changes; the engine keeps the unprefixed id.
            if (TextUtils.equals("asset_id_create", ((EmojiWallpaperEngine) engine5).getPreviewAssetId())
                    || (!TextUtils.isEmpty(((EmojiWallpaperEngine) engine5).getPreviewAssetId())
                    && !((EmojiWallpaperEngine) engine5).getPreviewAssetId().startsWith("asset_id_editing_"))) {

                String editingAssetId = "asset_id_editing_" + ((EmojiWallpaperEngine) engine5).getPreviewAssetId();
                Future<?> saveAssetIdFuture = ((EmojiWallpaperEngine) engine5).metadataStore.saveAssetId(editingAssetId);
                saveAssetIdFuture.get();
            }
        } catch (ExecutionException | InterruptedException ex) {
            Log.e("EmojiWallpaperEngine", "Failed to get preview wallpaper asset id", ex);
        }

        // Non-preview engines pick their metadata by asset id, unless the feature flag is on,
        // which always means reloadMetadata.
        if (!pausable.isPreviewMode()) {
            if (WallpaperFeatures.isEnabled()) {
                EmojiWallpaperEngine emojiEngine2 = (EmojiWallpaperEngine) (PausableEngine) engine5;
                emojiEngine2.reloadMetadata();
            } else if (!TextUtils.isEmpty(((EmojiWallpaperEngine) engine5).getPreviewAssetId())
                    && !ListUtilsKt.areEqual(((EmojiWallpaperEngine) engine5).getPreviewAssetId(), "asset_id_editing_")) {

                String previewAssetId = ((EmojiWallpaperEngine) engine5).getPreviewAssetId();
                previewAssetId.getClass();

                // Metadata is read from the stored file for this id, then applied, rendered, kept
                // as home metadata, recorded as asset state and exported, in that order.
                WallpaperMetadata metadata = WallpaperMetadataReader.read(
                        WallpaperUtil.getExistingPath(((EmojiWallpaperEngine) engine5).context, previewAssetId));
                WallpaperMetadata resolvedMetadata = metadata;

                EmojiWallpaperEngine pausableEngine3 = (EmojiWallpaperEngine) (PausableEngine) engine5;
                pausableEngine3.applyMetadata(resolvedMetadata);
                pausableEngine3 = (EmojiWallpaperEngine) (PausableEngine) engine5;
                pausableEngine3.updateRenderer();
                pausableEngine3 = (EmojiWallpaperEngine) (PausableEngine) engine5;
                pausableEngine3.setHomeMetadata(resolvedMetadata);
                pausableEngine3 = (EmojiWallpaperEngine) (PausableEngine) engine5;
                pausableEngine3.updateAssetState(previewAssetId);
                pausableEngine3 = (EmojiWallpaperEngine) (PausableEngine) engine5;
                pausableEngine3.exportSettings();

            } else if (engineCount != 1) {
                ((EmojiWallpaperEngine) engine5).refreshWallpaper();
            } else {
                ((EmojiWallpaperEngine) engine5).loadHomeMetadata();
            }
        } else {
            // Preview engines: an empty id, or one accepted by isHomeOrLockAsset, reloads or loads
            // home metadata. asset_id_create seeds default content, and any other id except the
            // bare editing prefix is shown through setPreviewAsset.
            if (TextUtils.isEmpty(((EmojiWallpaperEngine) engine5).getPreviewAssetId())
                    || (EmojiWallpaperEngine.isHomeOrLockAsset(((EmojiWallpaperEngine) engine5).getPreviewAssetId())
                    && !ListUtilsKt.areEqual(((EmojiWallpaperEngine) engine5).getPreviewAssetId(), "asset_id_editing_"))) {

                if (WallpaperFeatures.isEnabled()) {
                    EmojiWallpaperEngine emojiEngine3 = (EmojiWallpaperEngine) (PausableEngine) engine5;
                    emojiEngine3.reloadMetadata();
                } else {
                    ((EmojiWallpaperEngine) engine5).loadHomeMetadata();
                }
            } else if (TextUtils.equals("asset_id_create", ((EmojiWallpaperEngine) engine5).getPreviewAssetId())) {
                // The create id seeds fixed defaults into the shared caches: five emoji, a
                // category, a zoom of 0.375 and color options, before the renderer is updated.
                EmojiInput emojiSet = EmojiSetCache.getEmojiSet();
                ColorFilterBuilder builder = EmojiSetBuilders.createBuilder();

                builder.setEmojiList(ImmutableList.of("\ud83d\udc22", "\ud83c\udf1f", "\u2601", "\u2601", "\u2601"));
                emojiSet.setEmojiSet(builder.build());

                EmojiCategory cachedCategory = new EmojiCategory(1, null, 2131231007);
                NoneCategoryCache.getCachedCategory().setCachedCategory(cachedCategory);

                WallpaperUtil.getLogger().setZoom(0.375F);
                ColorOptionsProvider provider = new ColorOptionsProvider(((EmojiWallpaperEngine) engine5).context);
                ColorState cachedColorState = new ColorState(provider);
                cachedColorState.supplyOptions(new CarouselActionHandler(0));

                ((EmojiWallpaperEngine) engine5).updateRenderer();
            } else if (!ListUtilsKt.areEqual(((EmojiWallpaperEngine) engine5).getPreviewAssetId(), "asset_id_editing_")) {
                String previewAssetId = ((EmojiWallpaperEngine) engine5).getPreviewAssetId();
                ((EmojiWallpaperEngine) engine5).setPreviewAsset(previewAssetId);
            }

            // Each setting gets a listener bound to the engine with its own number, and
            // defaultOption gets a FrameExportListener. These are attached only in preview mode,
            // and startAnimation follows them.
            EmojiWallpaperEngine emojiEngine5 = (EmojiWallpaperEngine) (PausableEngine) engine5;
            uy owner2 = (uy) engine5;
            emojiEngine5.backgroundState.d(owner2, new SettingChangeListener(emojiEngine5, 2));
            emojiEngine5.colorState.d(owner2, new SettingChangeListener(emojiEngine5, 3));
            emojiEngine5.sizeState.d(owner2, new SettingChangeListener(emojiEngine5, 1));
            emojiEngine5.animationSpeed.d(owner2, new SettingChangeListener(emojiEngine5, 5));
            emojiEngine5.defaultOption.d(owner2, new FrameExportListener(emojiEngine5));
            emojiEngine5.emojiState.d(owner2, new SettingChangeListener(emojiEngine5, 4));

            ((EmojiWallpaperEngine) engine5).startAnimation();
        }

        // The position listener, number 0, is attached in both modes, before animation and color
        // options are applied.
        uy owner3 = (uy) engine5;
        SettingChangeListener positionListener = new SettingChangeListener((EmojiWallpaperEngine) (PausableEngine) engine5, 0);
        ((EmojiWallpaperEngine) engine5).positionState.d(owner3, positionListener);

        ((EmojiWallpaperEngine) engine5).updateAnimationEnabled();
        ((EmojiWallpaperEngine) engine5).applyColorOptions();

        // resumeOnCreate holds a resume from a visibility change that came before setup; it runs
        // once here and is cleared so it is not replayed.
        wallpaperEngine.engineCreated = true;
        if (wallpaperEngine.resumeOnCreate) {
            String TAG = WallpaperEngine.TAG;
            Log.e(TAG, "Force invoke resume. onVisibilityChanged must have been calledbefore onCreate.");

            wallpaperEngine.resume();
            wallpaperEngine.resumeOnCreate = false;
        }
    }

    /**
     * Undoes onSurfaceCreated: drops the engine's list entry, pauses it if visible,
     * stops frame callbacks and marks the lifecycle DESTROYED last.
     */
    @Override
    public final void onSurfaceDestroyed(SurfaceHolder holder) {
        super.onSurfaceDestroyed(holder);
        PausableEngine engine2 = this.engine;
        if (engine2 == null) {
            ListUtilsKt.throwUninitialized("wallpaperEngine");
            engine2 = null;
        }

        if (engine2 instanceof EmojiWallpaperEngine) {
            EmojiWallpaperService service3 = this.service;
            PausableEngine engine3 = this.engine;
            if (engine3 == null) {
                ListUtilsKt.throwUninitialized("wallpaperEngine");
                engine3 = null;
            }

            ArrayList engines = service3.engines;
            Iterator iterator = engines.iterator();
            iterator.getClass();

            // The loop stops right after remove, so the iterator never steps over the changed
            // list, and only the first matching entry is removed.
            while (iterator.hasNext()) {
                Object element = iterator.next();
                element.getClass();
                WeakReference weakRef = (WeakReference) element;
                if (EqualityUtils.equal(engine3, weakRef.get())) {
                    service3.engines.remove(weakRef);
                    break;
                }
            }
        }

        EmojiWallpaperService service4 = this.service;

        // Only pulls a negative count back to zero; the decrement itself happens in onDestroy.
        if (service4.engineCount <= 0) {
            service4.engineCount = 0;
        }

        if (this.isVisible()) {
            PausableEngine pausableEngine = this.engine;
            if (pausableEngine == null) {
                ListUtilsKt.throwUninitialized("wallpaperEngine");
                pausableEngine = null;
            }
            // A visible engine is paused before its frame callback is removed.
            pausableEngine.pause();
        }

        PausableEngine engine5 = this.engine;
        if (engine5 == null) {
            ListUtilsKt.throwUninitialized("wallpaperEngine");
            engine5 = null;
        }
        WallpaperEngine wallpaperEngine = (WallpaperEngine) engine5;

        wallpaperEngine.choreographer.removeFrameCallback(wallpaperEngine.frameCallback);
        // After callbacks stop, the frame clock gets one last tick at the current uptime.
        wallpaperEngine.frameClock.tick(SystemClock.uptimeMillis());

        LifecycleState destroyedState = LifecycleState.DESTROYED;
        EmojiWallpaperEngine emojiEngine = (EmojiWallpaperEngine) engine5;
        emojiEngine.lifecycleRegistry.d(destroyedState);
    }

    /**
     * Uncounts the engine that onCreate counted as live.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        EmojiWallpaperService service2 = this.service;
        service2.engineCount--;
    }

    /**
     * Feeds touches to the animation controller of an EmojiWallpaperEngine: the point is mapped
     * from canvas to view coordinates and becomes the target, and a drag at zero zoom pauses the
     * cycle animator while other events start it.
     */
    @Override
    public final void onTouchEvent(MotionEvent event) {
        event.getClass();
        super.onTouchEvent(event);
        PausableEngine engine2 = this.engine;
        if (engine2 == null) {
            ListUtilsKt.throwUninitialized("wallpaperEngine");
            engine2 = null;
        }

        if (engine2 instanceof EmojiWallpaperEngine) {
            PausableEngine engine3 = this.engine;
            if (engine3 == null) {
                ListUtilsKt.throwUninitialized("wallpaperEngine");
                engine3 = null;
            }

            AnimationController animation = ((EmojiWallpaperEngine) engine3).renderer.animation;
            Vector2D point = new Vector2D(event.getX(), event.getY());

            float viewWidth = animation.viewSize.getWidth();
            float viewHeight = animation.viewSize.getHeight();
            float canvasWidth = animation.canvasSize.getWidth();
            float canvasHeight = animation.canvasSize.getHeight();

            // Each axis goes through ColorUtilsKt.map with the canvas extent as the source range
            // and the view extent as the target range.
            float mappedX = ColorUtilsKt.map(point.x, 0.0F, canvasWidth, 0.0F, viewWidth);
            float mappedY = ColorUtilsKt.map(point.y, 0.0F, canvasHeight, 0.0F, viewHeight);

            animation.targetPoint = new Vector2D(mappedX, mappedY);
            int action = event.getAction();
            // Action 2 is MotionEvent.ACTION_MOVE. A move counts as a touch in progress only while
            // previousOffset, which onZoomChanged sets to the zoom level, is exactly 0, so a drag
            // while zoomed starts the animator instead.
            animation.touchInProgress = action == 2 && animation.previousOffset == 0.0F;

            if (animation.touchInProgress) {
                animation.cycleAnimator.pause();
            } else {
                animation.cycleAnimator.start();
            }

            // The event reference itself is stored, not a copy of it.
            animation.lastMotionEvent = event;
        }
    }

    /**
     * Maps visibility straight to resume or pause with no type check, so any PausableEngine gets
     * these calls.
     */
    @Override
    public final void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (visible) {
            PausableEngine engine2 = this.engine;
            if (engine2 == null) {
                ListUtilsKt.throwUninitialized("wallpaperEngine");
                engine2 = null;
            }

            engine2.resume();
        } else {
            PausableEngine engine2 = this.engine;
            if (engine2 == null) {
                ListUtilsKt.throwUninitialized("wallpaperEngine");
                engine2 = null;
            }

            engine2.pause();
        }
    }

    /**
     * Tracks zoom only while animation is enabled. zoomLocked turns on at zoom 1, or when zoom
     * drops to 0 from above 0.9, and off when zoom reaches 0 from 0.9 or below; levels strictly
     * between leave it unchanged. Example: 0.95 then 0 stays locked, while 0.5 then 0 unlocks.
     */
    @Override
    public final void onZoomChanged(float zoomLevel) {
        super.onZoomChanged(zoomLevel);
        PausableEngine engine2 = this.engine;
        if (engine2 == null) {
            ListUtilsKt.throwUninitialized("wallpaperEngine");
            engine2 = null;
        }

        if (engine2 instanceof EmojiWallpaperEngine) {
            PausableEngine engine3 = this.engine;
            if (engine3 == null) {
                ListUtilsKt.throwUninitialized("wallpaperEngine");
                engine3 = null;
            }

            EmojiWallpaperEngine emojiEngine = (EmojiWallpaperEngine) engine3;
            if (emojiEngine.animationEnabled) {
                ViewController renderer = emojiEngine.renderer;
                // The old renderer.zoom is read here, before the assignment below overwrites it.
                boolean isFullZoom = zoomLevel == 1.0F || (zoomLevel == 0.0F && renderer.zoom > 0.9F);
                if (isFullZoom) {
                    renderer.zoomLocked = true;
                } else if (zoomLevel == 0.0F) {
                    renderer.zoomLocked = false;
                }

                renderer.zoom = zoomLevel;
                // previousOffset mirrors the zoom so onTouchEvent can tell whether the view is
                // zoomed.
                renderer.animation.previousOffset = zoomLevel;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Engine is an inner class of WallpaperService, so the qualified super call makes the given
     * service its outer instance before the field is set.
     */
    public EmojiWallpaperEngine2(EmojiWallpaperService service) {
        service.super();
        this.service = service;
    }
}
