/*
 * Runs an animated emoji-pattern wallpaper. The current design (emoji texts, pattern category,
 * emoji and background colors, pattern scale) lives in shared MutableValue holders;
 * pushStateToScene copies it into the WallpaperRenderer scene, and onTimeTick moves, flips and
 * redraws each placed label's RenderNode on every frame. Saved designs, asset ids and preferences
 * live in EmojiRepository, and each of its futures is awaited before the code goes on.
 * onCreateEngine picks the design to show from the description content, the stored preview asset
 * id and the saved home and lock metadata, and getDescription renders, exports and records a
 * design for home, lock or both. The lifecycle moves to CREATED in onCreateEngine, RESUMED in
 * resumeDrawing, STARTED in pauseDrawing and DESTROYED in onDestroyEngine, and the observers added
 * with this as owner are tied to those states.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.app.wallpaper.WallpaperDescription;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RenderNode;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.PersistableBundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.android.apps.pixel.emojiwallpaper.R;
import com.google.android.apps.pixel.emojiwallpaper.metadata.WallpaperMetadata;
import com.google.android.apps.pixel.emojiwallpaper.wallpapers.animation.AnimationController;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The engine is its own lifecycle owner, so the shared state holders can be observed with this as
 * the owner key and applyExtras can later remove exactly these observers.
 */
public final class EmojiWallpaperEngine extends WallpaperRenderEngine implements WallpaperCallbacks, ConfigurationListener, HasLifecycle {
    public final Context context;
    public final SurfaceHolder surfaceHolder;
    private final WallpaperDescription wallpaperDescription;
    private final EmojiRepository assetRepository;
    private final EngineLifecycle lifecycleRegistry;
    /**
     * These holders come from process-wide getters rather than being built here, so other code
     * that uses the same getters reads and writes the same values; getDescription, for example,
     * reads EmojiDefaults.getCache() and ColorOptionsCache.getCache() directly instead of these
     * fields.
     */
    public final MutableValue emojiState;
    public final MutableValue patternState;
    public final MutableValue colorState;
    public final MutableValue scaleState;
    private final MutableValue tintState;
    private final MutableValue modeState;
    /**
     * Used only to hold the last reported colors in getWallpaperColors and a typeface set in
     * onCreateEngine; getDescription draws with a fresh renderer of its own.
     */
    private final EmojiPatternRenderer canvasRenderer;
    private final MutableValue animationPrefState;
    public final WallpaperRenderer scene;
    private final DisplayMonitor displayMonitor;
    private final PowerSaveMonitor lowPowerController;
    private final BatteryStateReceiver sensorController;
    private final DisplayEventRouter frameController;
    /**
     * Created in the constructor but started only in onCreateEngine, whose handler then posts to
     * this thread's looper; onDestroyEngine quits it.
     */
    private final HandlerThread exportThread;
    /**
     * Bound to the main looper until onCreateEngine replaces it with a handler on exportThread's
     * looper.
     */
    public Handler handler;
    /**
     * The same object as lifecycleRegistry, exposed through getLifecycle and used by
     * onCreateEngine to find or create its coroutine scope.
     */
    public final EngineLifecycle lifecycle;

    /**
     * Null until onCreateEngine stores one. Besides real asset ids it can hold the markers
     * asset_id_home, asset_id_lock and asset_id_create, with or without the asset_id_editing_
     * prefix.
     */
    public String previewAssetId;
    /**
     * Written by loadAnimationPreference and read by the frame, dim, offset and lifecycle
     * callbacks; volatile makes a write seen by whichever thread reads next.
     */
    public volatile boolean animationEnabled;
    /**
     * Three states: resumeDrawing acts only when this is TRUE and then resets it to null; FALSE
     * and null both leave the animation alone.
     */
    public Boolean pendingVisibility;
    public static final int INITIAL_STATE = 0;

    /**
     * elapsedRealtimeNanos at the last pauseDrawing taken while animation was enabled;
     * resumeDrawing measures the pause against it.
     */
    private long pausedAtNanos;
    /**
     * Stays null until onCreateEngine creates it, and mapColorForTheme needs it, so color syncing
     * must not run before that.
     */
    private ColorOptionsProvider colorOptionsProvider;
    private boolean isNightMode;
    /**
     * The rate last pushed to frameThrottler; onTimeTick only reconfigures the throttler when the
     * rate it picks differs from this.
     */
    private float targetFrameRate;

    /**
     * Builds every collaborator but registers nothing: the display, power and battery monitors are
     * only registered in resumeDrawing, and the scene is sized from the surface frame as it is at
     * construction time.
     */
    public EmojiWallpaperEngine(Context context, SurfaceHolder surfaceHolder, WallpaperDescription wallpaperDescription) {
        super(surfaceHolder);
        this.context = context;
        this.surfaceHolder = surfaceHolder;
        this.wallpaperDescription = wallpaperDescription;

        ComponentBuilder builder = new ComponentBuilder();
        builder.setContext(context.getApplicationContext());
        builder.setOptionsStore(OptionsStoreHolder.getInstance(context.getApplicationContext()));
        this.assetRepository = builder.build();

        this.lifecycleRegistry = new EngineLifecycle(this);

        this.emojiState = EmojiDefaults.getCache();
        this.patternState = NoneCategoryCache.getStore();
        this.colorState = ColorOptionsCache.getCache();
        this.scaleState = WallpaperUtil.getLogger();
        this.tintState = SharedState.LOGGER;
        MutableValue mode = WallpaperRenderUtils.getInstance();
        // getClass() is used only as a null check: a null holder throws NullPointerException here
        // rather than at first use.
        mode.getClass();
        this.modeState = mode;

        Context applicationContext = this.context.getApplicationContext();
        this.canvasRenderer = new EmojiPatternRenderer(applicationContext);

        MutableValue animationPref = AnimationPreferenceHolder.get();
        animationPref.getClass();

        this.animationPrefState = animationPref;

        int surfaceWidth = this.surfaceHolder.getSurfaceFrame().width();
        int surfaceHeight = this.surfaceHolder.getSurfaceFrame().height();

        Size size = new Size(surfaceWidth, surfaceHeight);
        Configuration nightModeConfiguration = this.context.getResources().getConfiguration();
        nightModeConfiguration.getClass();

        // The scene starts in the theme of the current resources configuration;
        // onConfigurationChanged keeps it in step afterwards.
        boolean nightMode = Interpolators.isNightMode(nightModeConfiguration);
        this.scene = new WallpaperRenderer(this.context, size, nightMode);

        AnimationStateHandler animationStateHandler = new AnimationStateHandler(this);
        this.displayMonitor = new DisplayMonitor(this.context, animationStateHandler);

        PowerSaveListener powerSaveListener = new EngineCallback(this, 1);
        this.lowPowerController = new PowerSaveMonitor(this.context, powerSaveListener);

        ComponentHolder sensorHolder = new ComponentHolder(this);
        this.sensorController = new BatteryStateReceiver(this.context, sensorHolder);

        ComponentHolder frameHolder = new ComponentHolder(this);
        this.frameController = new DisplayEventRouter(this.context, frameHolder);

        // Not started here; thread.start() in onCreateEngine must come before its looper is read.
        this.exportThread = new HandlerThread("export");

        nightModeConfiguration = this.context.getResources().getConfiguration();
        nightModeConfiguration.getClass();

        // isNightMode starts from the same configuration as the scene, so the first
        // onConfigurationChanged compares against the theme the scene was built with.
        nightMode = Interpolators.isNightMode(nightModeConfiguration);
        this.isNightMode = nightMode;

        // onTimeTick only ever picks 60 or 0, so starting at 18 makes the first tick always differ
        // and configure frameThrottler.
        this.targetFrameRate = 18.0F;
        Looper mainLooper = Looper.getMainLooper();
        // A working handler exists before onCreateEngine, which swaps it for one on the export
        // thread.
        this.handler = new Handler(mainLooper);

        this.lifecycle = this.lifecycleRegistry;
    }

    /**
     * Returns the option's counterpart for the current theme: in day mode a dark option becomes
     * its light variant through getLightOption, in night mode a light option becomes its dark
     * variant through getDarkOption, and any option already right for the theme comes back
     * unchanged. For example, in night mode an option for which isLightOption is true is swapped
     * for getDarkOption of it. Needs colorOptionsProvider, which onCreateEngine sets.
     */
    private final ColorOption mapColorForTheme(ColorOption option) {
        ColorOptionsProvider provider = null;

        if (!this.isNightMode) {
            ColorOptionsProvider current = this.colorOptionsProvider;
            if (current == null) {
                EqualityUtil.fail("colorOptionsProvider");
                current = null;
            }

            if (current.isDarkOption(option)) {
                current = this.colorOptionsProvider;
                if (current == null) {
                    EqualityUtil.fail("colorOptionsProvider");
                } else {
                    provider = current;
                }

                ColorOption mapped = provider.getLightOption(option);
                mapped.getClass();
                return mapped;
            }
        }

        // Reached in night mode, or in day mode when the option was not dark, which then falls
        // through to the unchanged return.
        if (this.isNightMode) {
            ColorOptionsProvider current = this.colorOptionsProvider;
            if (current == null) {
                EqualityUtil.fail("colorOptionsProvider");
                current = null;
            }

            if (current.isLightOption(option)) {
                current = this.colorOptionsProvider;
                if (current == null) {
                    EqualityUtil.fail("colorOptionsProvider");
                } else {
                    provider = current;
                }

                ColorOption mapped = provider.getDarkOption(option);
                mapped.getClass();
                return mapped;
            }
        }

        return option;
    }

    /**
     * Blocks until the repository returns the saved home design. An empty stored value and a
     * failed or interrupted load both give the default metadata, so callers always get a usable
     * design.
     */
    private final WallpaperMetadata getHomeMetadata() {
        try {
            // The awaited call rethrows these exceptions without declaring them.
            if (false) {
                throw (ExecutionException) null;
            }
            if (false) {
                throw (InterruptedException) null;
            }
            Object result = ((AwaitableFuture) this.assetRepository.loadHomeMetadata()).awaitResult();
            result.getClass();
            WallpaperMetadata it = (WallpaperMetadata) result;
            // Empty means nothing has been saved for home yet; the default design stands in so
            // applyMetadata still gets every field.
            if (it.isEmpty()) {
                Log.e("EmojiWallpaperEngine", "Home wallpaper metadata is missing.");
                it = WallpaperMetadata.defaultBuilder().build();
            }

            return it;
        } catch (ExecutionException e) {
            Log.e("EmojiWallpaperEngine", "Failed to get home wallpaper metadata", e);
            return WallpaperMetadata.defaultBuilder().build();
        } catch (InterruptedException e) {
            Log.e("EmojiWallpaperEngine", "Failed to get home wallpaper metadata", e);
            return WallpaperMetadata.defaultBuilder().build();
        }
    }

    /**
     * Same as getHomeMetadata for the lock screen. applyLockWallpaper compares this result with
     * the default metadata to decide whether the lock screen has a design of its own.
     */
    private final WallpaperMetadata getLockMetadata() {
        try {
            // The awaited call rethrows these exceptions without declaring them.
            if (false) {
                throw (ExecutionException) null;
            }
            if (false) {
                throw (InterruptedException) null;
            }
            Object result = ((AwaitableFuture) this.assetRepository.loadLockMetadata()).awaitResult();
            result.getClass();
            WallpaperMetadata it = (WallpaperMetadata) result;
            if (it.isEmpty()) {
                Log.e("EmojiWallpaperEngine", "Lock wallpaper metadata is missing.");
                it = WallpaperMetadata.defaultBuilder().build();
            }

            return it;
        } catch (ExecutionException e) {
            Log.e("EmojiWallpaperEngine", "Failed to get lock wallpaper metadata", e);
            return WallpaperMetadata.defaultBuilder().build();
        } catch (InterruptedException e) {
            Log.e("EmojiWallpaperEngine", "Failed to get lock wallpaper metadata", e);
            return WallpaperMetadata.defaultBuilder().build();
        }
    }

    /**
     * Draws the pattern into an ARGB_8888 bitmap whose width comes from
     * FeatureFlags.computeBitmapWidth and whose height is the metadata's canvas height, derives a
     * second bitmap with drawBitmapCentered and exports that with the metadata under assetId. It
     * runs on the calling thread, so getDescription blocks until the export is done.
     */
    private final void renderWallpaperAsset(String assetId, WallpaperMetadata metadata, EmojiPatternRenderer renderer) {
        Context context = this.context;
        // A repository built from resources is only needed here as an input to the width
        // computation.
        EmojiRepository repository = new EmojiRepository(context.getResources());

        Bitmap bitmap = Bitmap.createBitmap(FeatureFlags.computeBitmapWidth(repository, metadata), metadata.getCanvasHeight(), Bitmap.Config.ARGB_8888);

        bitmap.getClass();
        renderer.draw(new Canvas(bitmap));

        Bitmap thumbnail = WallpaperRenderUtils.drawBitmapCentered(metadata, bitmap);
        WallpaperUtil.exportWallpaper(context, assetId, thumbnail, metadata, false);
    }

    /**
     * Builds one WallpaperLogEvent from the current shared state and hands it to EmojiLogger. Each
     * field write also sets its bit in the presence mask b: 1 for c, 2 for d, 4 for e, 8 for f, 16
     * for g, 32 for h, 64 for i, 128 for j and 256 for k. Before each write builder.l() is called
     * whenever the held message reports it is not mutable, and builder.i() produces the event that
     * is logged.
     */
    private final void logWallpaperSetting() {
        ObservableValue emojiSource = this.emojiState;
        Context context = this.context;

        EmojiLogger logger = EmojiLogger.getInstance(context);
        Object value = emojiSource.getValue();
        value.getClass();

        // The emoji count logged below is the size of this list.
        TextList emojiInputTexts = ((EmojiInput) value).emojiInputTexts;

        ObservableValue patternSource = this.patternState;
        int itemCount = emojiInputTexts.size();

        value = patternSource.getValue();
        value.getClass();

        int patternType = ((EmojiCategory) value).categoryId;

        ObservableValue colorSource = this.colorState;
        value = colorSource.getValue();
        value.getClass();
        // Index 1 of a ColorOption is the background color and index 0 the emoji color, the same
        // order buildCurrentMetadata and applyMetadata use.
        int secondaryColor = ((ColorOption) value).getColors()[1];

        value = this.scaleState.getValue();
        value.getClass();

        float scale = ((Number) value).floatValue();

        value = colorSource.getValue();
        value.getClass();
        int primaryColor = ((ColorOption) value).getColors()[0];

        boolean animation = this.animationEnabled;

        Object service = context.getApplicationContext().getSystemService(WallpaperManager.class);
        service.getClass();

        // WallpaperManager flag 2 selects the lock screen; a positive id means a lock wallpaper is
        // set, which feeds field i below.
        int wallpaperId = ((WallpaperManager) service).getWallpaperId(2);

        MessageBuilder builder = WallpaperLogEvent.a.l();
        MessageBase msg;

        if (!builder.b.isMutable()) {
            builder.l();
        }

        msg = builder.b;

        WallpaperLogEvent event = (WallpaperLogEvent) msg;
        event.c = 2;
        event.b |= 1;

        if (!msg.B()) {
            builder.l();
        }

        msg = builder.b;

        event = (WallpaperLogEvent) msg;
        event.b |= 2;
        event.d = itemCount;

        if (!msg.B()) {
            builder.l();
        }

        // The logged pattern is the converted code minus one, so a conversion result of 3 is
        // stored as 2.
        int patternValue = PatternConverter.toLogCode(patternType);
        msg = builder.b;

        event = (WallpaperLogEvent) msg;
        event.e = patternValue - 1;
        event.b |= 4;

        if (!msg.B()) {
            builder.l();
        }

        event = (WallpaperLogEvent) builder.b;
        event.b |= 8;
        event.f = secondaryColor;

        // The scale is logged as a rounded percentage: a scale of 0.375 gives 37.5, which
        // Math.round turns into 38.
        int scalePercent = Math.round(scale * 100.0F);
        if (!builder.b.isMutable()) {
            builder.l();
        }

        msg = builder.b;

        event = (WallpaperLogEvent) msg;
        event.b |= 32;
        event.h = scalePercent;

        if (!msg.B()) {
            builder.l();
        }

        msg = builder.b;

        event = (WallpaperLogEvent) msg;
        event.b |= 256;
        event.k = primaryColor;

        if (!msg.B()) {
            builder.l();
        }

        msg = builder.b;

        event = (WallpaperLogEvent) msg;
        // A positive lock wallpaper id stores 1 and any other id stores 2.
        event.i = (wallpaperId > 0 ? 2 : 3) - 1;
        event.b |= 64;

        if (!msg.B()) {
            builder.l();
        }

        msg = builder.b;

        event = (WallpaperLogEvent) msg;
        event.b |= 16;
        event.g = animation;

        int assetState = logger.assetState;

        if (!msg.B()) {
            builder.l();
        }

        event = (WallpaperLogEvent) builder.b;

        // updateAssetState only stores 1, 2 or 3, so 0 means it never ran for this logger; that
        // case reaches throw null, which raises NullPointerException.
        if (assetState == 0) {
            throw null;
        } else {
            // Stored minus one like the other enum fields: an asset state of 3 is logged as 2.
            event.j = assetState - 1;
            event.b |= 128;

            logger.logEvent((WallpaperLogEvent) builder.i());
        }
    }

    /**
     * pushStateToScene runs first because its syncColorOptions writes the theme-mapped color back
     * into colorState; buildCurrentMetadata then saves those mapped colors as the home design
     * before the event is logged.
     */
    private final void applyDefaultWallpaper() {
        this.pushStateToScene();
        this.setHomeMetadata(this.buildCurrentMetadata());
        this.logWallpaperSetting();
    }

    /**
     * Blocks until the home design is saved; a failure is only logged and the caller carries on as
     * if it had been stored.
     */
    private final void setHomeMetadata(WallpaperMetadata metadata) {
        try {
            // The awaited call rethrows these exceptions without declaring them.
            if (false) {
                throw (ExecutionException) null;
            }
            if (false) {
                throw (InterruptedException) null;
            }
            ((AwaitableFuture) this.assetRepository.saveHomeMetadata(metadata)).awaitResult();
        } catch (ExecutionException e) {
            Log.e("EmojiWallpaperEngine", "Failed to set home wallpaper metadata", e);
        } catch (InterruptedException e) {
            Log.e("EmojiWallpaperEngine", "Failed to set home wallpaper metadata", e);
        }
    }

    /**
     * Shows the lock screen's own design when one is saved (anything other than the default
     * metadata) and otherwise falls back to the home design. getLockMetadata is read twice, so the
     * repository is awaited twice on that path.
     */
    private final void applyLockWallpaper() {
        if (!EqualityUtil.areEqual(this.getLockMetadata(), WallpaperMetadata.defaultBuilder().build())) {
            this.applyMetadata(this.getLockMetadata());
            this.pushStateToScene();
        } else {
            this.applyHomeWallpaper();
        }
    }

    /**
     * colorState and ColorOptionsCache.getCache() are the same holder, so this replaces the shared
     * color in place with its counterpart for the current theme and then pushes it to the scene. A
     * null color stays null and the scene is left alone.
     */
    private final void syncColorOptions() {
        ColorOption originalColor = (ColorOption) this.colorState.getValue();
        ColorOptionsCache.getCache().setValue(originalColor != null ? mapColorForTheme(originalColor) : null);

        ColorOption mappedColor = (ColorOption) ColorOptionsCache.getCache().getValue();
        if (mappedColor != null) {
            this.applyColorOption(mappedColor);
        }
    }

    /**
     * Looks up the asset's WallpaperMode and records it in EmojiLogger for the next logged event;
     * if the lookup fails or is interrupted the mode stays DEFAULT. Ordinal 1 is stored as 2,
     * ordinal 2 as 3 and any other ordinal as 1, so the stored value is never 0.
     */
    private final void updateAssetState(String assetId) {
        WallpaperMode assetState = WallpaperMode.DEFAULT;

        try {
            // The awaited call rethrows these exceptions without declaring them.
            if (false) {
                throw (ExecutionException) null;
            }
            if (false) {
                throw (InterruptedException) null;
            }
            ActionDispatcher source = (ActionDispatcher) this.assetRepository.coreMessaging;
            AssetStateLookup lookup = new AssetStateLookup(assetId, 1);

            // The repository read is mapped to this asset's entry by AssetStateLookup on the same
            // thread, and only the transformed result is awaited.
            Object item = ((AwaitableFuture) FutureTransforms.transform(source.read(), lookup, SameThreadExecutor.INSTANCE)).awaitResult();
            item.getClass();

            assetState = (WallpaperMode) item;
        } catch (ExecutionException e) {
            Log.e("EmojiWallpaperEngine", "Failed to get asset state by ".concat(assetId), e);
        } catch (InterruptedException e) {
            Log.e("EmojiWallpaperEngine", "Failed to get asset state by ".concat(assetId), e);
        }

        EmojiLogger instance = EmojiLogger.getInstance(this.context);
        int ordinal = assetState.ordinal();
        instance.assetState = ordinal != 1 ? (ordinal != 2 ? 1 : 3) : 2;
    }

    /**
     * Matches ids that contain the home or lock marker, so editing ids such as
     * asset_id_editing_asset_id_lock match as well.
     */
    public static final boolean isSystemAssetId(String id) {
        return StringUtil.containsText(id, "asset_id_home") || StringUtil.containsText(id, "asset_id_lock");
    }

    /**
     * When a preview engine is torn down with editing and content handling enabled, the stored
     * preview id, editing id and editing metadata are reset and each write is awaited, so the next
     * engine does not start from a half-finished edit.
     */
    @Override
    public final void onDestroyEngine() {
        if (FeatureFlags.isEditingEnabled() && FeatureFlags.isContentEnabled() && this.isPreview()) {
            this.isPreview();
            this.getPreviewAssetId();

            try {
                // The awaited call rethrows these exceptions without declaring them.
                if (false) {
                    throw (ExecutionException) null;
                }
                if (false) {
                    throw (InterruptedException) null;
                }
                EmojiRepository repository = this.assetRepository;
                AsyncUtil.awaitDone(repository.savePreviewAssetId(""));
                AsyncUtil.awaitDone(repository.saveEditingAssetId(""));
                AsyncUtil.awaitDone(repository.saveEditingMetadata(WallpaperMetadata.defaultBuilder().build()));
            } catch (ExecutionException e) {
                Log.e("EmojiWallpaperEngine", "Failed to clear in-editing wallpaper asset id and metadata", e);
            } catch (InterruptedException e) {
                Log.e("EmojiWallpaperEngine", "Failed to clear in-editing wallpaper asset id and metadata", e);
            }
        }

        // DESTROYED is set after the repository writes above have finished.
        this.lifecycleRegistry.moveTo(LifecycleState.DESTROYED);
        // quitSafely lets messages already due on the export thread run before its looper stops.
        this.exportThread.quitSafely();
    }

    /**
     * Only animated wallpapers touch the display monitor; a static one has nothing to pause here.
     */
    @Override
    public final void pauseRendering() {
        if (this.animationEnabled) {
            this.displayMonitor.setActive(false);
        }
    }

    /**
     * Reactivating the monitor is followed by a replay of the wake animation through
     * restartAnimation.
     */
    @Override
    public final void resumeRendering() {
        if (this.animationEnabled) {
            this.displayMonitor.setActive(true);
            this.restartAnimation();
        }
    }

    /**
     * With no color selected there is nothing to report and null is returned. Otherwise the
     * selected option is copied into canvasRenderer, while the reported colors come from the scene
     * for its current theme: the primary accessors when the scene is dark, the secondary ones when
     * light. The width accessor supplies the reported primary color and the height accessor the
     * secondary one, matching the background and emoji slots that applyColorOption compares
     * against.
     */
    @Override
    public final WallpaperColors getWallpaperColors() {
        ObservableValue colors = this.colorState;
        if (colors.getValue() == null) {
            return null;
        } else {
            Object item = colors.getValue();
            item.getClass();
            int primaryColor = ((ColorOption) item).getColors()[0];
            item = colors.getValue();
            item.getClass();
            int secondaryColor = ((ColorOption) item).getColors()[1];
            EmojiPatternRenderer canvasRenderer = this.canvasRenderer;
            int originalTextColor = canvasRenderer.textColor;
            int originalBackgroundColor = canvasRenderer.backgroundColor;

            if (originalTextColor != primaryColor) {
                canvasRenderer.textColor = primaryColor;
            }

            if (originalBackgroundColor != secondaryColor) {
                canvasRenderer.backgroundColor = secondaryColor;
            }

            WallpaperRenderer scene = this.scene;
            int wallpaperPrimary = scene.dark ? scene.getPrimaryWidth() : scene.getSecondaryWidth();
            int wallpaperSecondary = scene.dark ? scene.getPrimaryHeight() : scene.getSecondaryHeight();

            return new WallpaperColors(Color.valueOf(wallpaperPrimary), Color.valueOf(wallpaperSecondary), null);
        }
    }

    /**
     * Turns the design being edited into a saved wallpaper for target 1 (home), 2 (lock) or 3
     * (both). It builds metadata from the shared holders sized to the current window bounds,
     * settles on an asset id, renders and exports the files, awaits the id and metadata saves, and
     * returns a description whose content bundle carries asset_id for onCreateEngine to read back.
     * It returns null when editing or content handling is off, or when a repository call fails.
     */
    @Override
    public final WallpaperDescription getDescription(int target) {
        if (!FeatureFlags.isEditingEnabled() || !FeatureFlags.isContentEnabled()) {
            return null;
        }

        // The editing prefix is dropped, so asset_id_editing_asset_id_home becomes asset_id_home
        // and asset_id_editing_abc becomes abc.
        String assetId = StringUtil.replaceText(this.getPreviewAssetId(), "asset_id_editing_", "");
        Context context = this.context;
        EmojiPatternRenderer renderer = new EmojiPatternRenderer(context);
        renderer.typeface = Fonts.loadTypeface(context, R.font.dancing_script_bold);

        EmojiInput emojiInput = (EmojiInput) EmojiDefaults.getCache().getValue();
        renderer.emojiItems = emojiInput != null ? emojiInput.emojiInputTexts : null;

        EmojiCategory option = (EmojiCategory) NoneCategoryCache.getStore().getValue();
        Integer patternType;
        if (option != null) {
            patternType = option.categoryId;
        } else {
            patternType = null;
        }

        patternType.getClass();

        renderer.patternType = patternType;
        Float currentScale = (Float) WallpaperUtil.getLogger().getValue();
        // With no scale chosen the renderer is given -1.
        renderer.setScale(currentScale != null ? currentScale.floatValue() : -1.0F);

        if (ColorOptionsCache.getCache().getValue() != null) {
            Object colors = ColorOptionsCache.getCache().getValue();
            colors.getClass();
            renderer.textColor = ((ColorOption) colors).getColors()[0];

            colors = ColorOptionsCache.getCache().getValue();
            colors.getClass();
            renderer.backgroundColor = ((ColorOption) colors).getColors()[1];
        }

        Rect bounds = context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
        bounds.getClass();

        WallpaperMetadataBuilder builder = WallpaperMetadata.defaultBuilder();
        builder.setEmojis(renderer.emojiItems);
        builder.setPattern(renderer.patternType);
        builder.setPatternScale(renderer.scale);
        builder.setEmojiColor(renderer.textColor);
        builder.setBackgroundColor(renderer.backgroundColor);
        builder.setCanvasWidth(bounds.width());
        builder.setCanvasHeight(bounds.height());
        // The same fixed seed as buildCurrentMetadata, so two builds of one design produce equal
        // metadata; the equals checks against saved home and lock metadata rely on that.
        builder.setRandomSeed(10L);

        WallpaperMetadata newMetadata = builder.build();

        String homeAssetId;
        String lockAssetId;
        WallpaperMetadata homeMetadata;
        WallpaperMetadata lockMetadata;

        try {
            // The awaited call rethrows this exception without declaring it.
            if (false) {
                throw (ExecutionException) null;
            }
            EmojiRepository repository = this.assetRepository;
            Object value = AsyncUtil.awaitDone(repository.loadHomeAssetId());
            value.getClass();
            homeAssetId = (String) value;

            value = AsyncUtil.awaitDone(repository.loadLockAssetId());
            value.getClass();
            lockAssetId = (String) value;

            value = AsyncUtil.awaitDone(repository.loadHomeMetadata());
            value.getClass();
            homeMetadata = (WallpaperMetadata) value;

            value = AsyncUtil.awaitDone(repository.loadLockMetadata());
            value.getClass();
            lockMetadata = (WallpaperMetadata) value;
        } catch (ExecutionException e) {
            Log.e("EmojiWallpaperEngine", "Failed to get wallpaper asset id and metadata", e);
            return null;
        }

        // Home and lock markers resolve to the asset ids saved for those screens, any other
        // non-empty id is kept as it is, and an empty id or the create marker gets a new random
        // UUID. For example asset_id_create becomes a fresh UUID, while asset_id_lock becomes the
        // stored lock asset id.
        if (!TextUtils.isEmpty(assetId) && !StringUtil.containsText(assetId, "asset_id_create")) {
            if (StringUtil.containsText(assetId, "asset_id_home")) {
                assetId = homeAssetId;
            } else if (StringUtil.containsText(assetId, "asset_id_lock")) {
                assetId = lockAssetId;
            }
        } else {
            assetId = UUID.randomUUID().toString();
            assetId.getClass();
        }

        if (target == 1) {
            try {
                // The awaited call rethrows this exception without declaring it.
                if (false) {
                    throw (ExecutionException) null;
                }
                // A different design must not overwrite the files of the lock wallpaper.
                if (assetId.equals(lockAssetId) && !newMetadata.equals(lockMetadata)) {
                    assetId = UUID.randomUUID().toString();
                    assetId.getClass();
                }

                // The files are written before the home id and metadata are saved, so the stored
                // id refers to files that exist.
                this.renderWallpaperAsset(assetId, newMetadata, renderer);
                EmojiRepository repository = this.assetRepository;
                AsyncUtil.awaitDone(repository.saveHomeMetadata(newMetadata));
                AsyncUtil.awaitDone(repository.saveHomeAssetId(assetId));
            } catch (ExecutionException e) {
                Log.e("EmojiWallpaperEngine", "Failed to set wallpaper asset id and metadata", e);
                return null;
            }
        } else if (target == 2) {
            try {
                // The awaited call rethrows this exception without declaring it.
                if (false) {
                    throw (ExecutionException) null;
                }
                // A different design must not overwrite the files of the home wallpaper.
                if (assetId.equals(homeAssetId) && !newMetadata.equals(homeMetadata)) {
                    assetId = UUID.randomUUID().toString();
                    assetId.getClass();
                }

                this.renderWallpaperAsset(assetId, newMetadata, renderer);
                EmojiRepository repository = this.assetRepository;
                AsyncUtil.awaitDone(repository.saveLockMetadata(newMetadata));
                AsyncUtil.awaitDone(repository.saveLockAssetId(assetId));
            } catch (ExecutionException e) {
                Log.e("EmojiWallpaperEngine", "Failed to set wallpaper asset id and metadata", e);
                return null;
            }
        } else if (target == 3) {
            // Both screens get the same id and design, so no collision check is made: both sets of
            // files and records are overwritten together.
            try {
                // The awaited call rethrows this exception without declaring it.
                if (false) {
                    throw (ExecutionException) null;
                }
                this.renderWallpaperAsset(assetId, newMetadata, renderer);
                EmojiRepository repository = this.assetRepository;
                AsyncUtil.awaitDone(repository.saveHomeMetadata(newMetadata));
                AsyncUtil.awaitDone(repository.saveHomeAssetId(assetId));
                AsyncUtil.awaitDone(repository.saveLockMetadata(newMetadata));
                AsyncUtil.awaitDone(repository.saveLockAssetId(assetId));
            } catch (ExecutionException e) {
                Log.e("EmojiWallpaperEngine", "Failed to set wallpaper asset id and metadata", e);
                return null;
            }
        }

        // Stored under asset_id, the key onCreateEngine reads from the description's content.
        KeyValuePair[] pairs = {new KeyValuePair("asset_id", assetId)};
        PersistableBundle bundle = new PersistableBundle(1);
        KeyValuePair pair = pairs[0];
        BundleUtil.putValue(bundle, (String) pair.key, pair.value);
        return new WallpaperDescription.Builder().setId(assetId)
                .setThumbnail(ConfigUris.buildUri(this.context, assetId, "wallpaper_thumbnail"))
                .setContent(bundle)
                .build();
    }

    /**
     * Snapshots the shared holders into version 1 non-live metadata with the surface's current
     * size and seed 10. Each holder must hold a value; a null one throws NullPointerException at
     * its getClass() check.
     */
    public final WallpaperMetadata buildCurrentMetadata() {
        WallpaperMetadataBuilder builder = WallpaperMetadata.defaultBuilder();
        builder.setVersion(1);

        Object items = this.emojiState.getValue();
        items.getClass();
        builder.setEmojis(((EmojiInput) items).emojiInputTexts);

        ObservableValue colors = this.colorState;
        Object value = colors.getValue();
        value.getClass();
        builder.setEmojiColor(((ColorOption) value).getColors()[0]);

        value = colors.getValue();
        value.getClass();
        builder.setBackgroundColor(((ColorOption) value).getColors()[1]);

        value = this.patternState.getValue();
        value.getClass();
        builder.setPattern(((EmojiCategory) value).categoryId);

        value = this.scaleState.getValue();
        value.getClass();
        builder.setPatternScale(((Number) value).floatValue());

        SurfaceHolder holder = this.surfaceHolder;
        builder.setCanvasWidth(holder.getSurfaceFrame().width());
        builder.setCanvasHeight(holder.getSurfaceFrame().height());
        builder.setRandomSeed(10L);
        builder.setIsLive(false);

        return builder.build();
    }

    /**
     * Reports through EqualityUtil.fail while onCreateEngine has not yet stored an id, so calling
     * it earlier is not allowed.
     */
    public final String getPreviewAssetId() {
        String id = this.previewAssetId;
        if (id != null) {
            return id;
        } else {
            EqualityUtil.fail("previewAssetId");
            return null;
        }
    }

    /**
     * Loads the design stored with an exported asset, shows it, saves it as the lock or home
     * design depending on isLock, then records the asset's state and logs the setting. A null
     * assetId throws NullPointerException at once.
     */
    public final void applyAssetWallpaper(String assetId, boolean isLock) {
        assetId.getClass();
        Context context = this.context;

        String path = WallpaperUtil.getExistingPath(context, assetId);
        WallpaperMetadata metadata = WallpaperUtil.readMetadata(path);

        this.applyMetadata(metadata);
        this.pushStateToScene();

        if (isLock) {
            try {
                // The awaited call rethrows these exceptions without declaring them.
                if (false) {
                    throw (ExecutionException) null;
                }
                if (false) {
                    throw (InterruptedException) null;
                }
                ((AwaitableFuture) this.assetRepository.saveLockMetadata(metadata)).awaitResult();
            } catch (ExecutionException e) {
                Log.e("EmojiWallpaperEngine", "Failed to set lock wallpaper metadata", e);
            } catch (InterruptedException e) {
                Log.e("EmojiWallpaperEngine", "Failed to set lock wallpaper metadata", e);
            }
        } else {
            this.setHomeMetadata(metadata);
        }

        this.updateAssetState(assetId);
        this.logWallpaperSetting();
    }

    /**
     * Colors are synced first so the scene gets the variant for the current theme. Then the emoji
     * texts go to setColors, the pattern category id to setWallpaperType and the scale to
     * setProgress; every holder must be non-null.
     */
    public final void pushStateToScene() {
        this.syncColorOptions();

        Object emojiInput = this.emojiState.getValue();
        emojiInput.getClass();

        ImmutableList emojiInputTexts = ((EmojiInput) emojiInput).emojiInputTexts;
        emojiInputTexts.getClass();
        WallpaperRenderer scene = this.scene;
        scene.setColors(emojiInputTexts);

        Object value = this.patternState.getValue();
        value.getClass();
        scene.setWallpaperType(((EmojiCategory) value).categoryId);

        value = this.scaleState.getValue();
        value.getClass();
        scene.setProgress(((Number) value).floatValue());
    }

    /**
     * Acts only when the night-mode flag actually flips. A preview engine just records the new
     * flag. Otherwise the colors the scene showed for the old theme are remapped for the new one
     * and applied, then the scene's dark flag is updated; during a transition that update is
     * deferred through pendingActions, and when there is no transition any queued actions are
     * cleared and the renderer and animation switch straight away.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        boolean nightMode = Interpolators.isNightMode(configuration);
        boolean wasNightMode = this.isNightMode;
        if (wasNightMode != nightMode) {
            this.isNightMode = nightMode;

            if (!this.isPreview()) {
                // The old theme picks the accessors: leaving night mode reads the primary pair,
                // leaving day mode the secondary pair, with the height accessor holding the emoji
                // color and the width accessor the background.
                int emojiColor = wasNightMode ? this.scene.getPrimaryHeight() : this.scene.getSecondaryHeight();
                int backgroundColor = wasNightMode ? this.scene.getPrimaryWidth() : this.scene.getSecondaryWidth();
                ColorOption originalColorOption = new ColorOption("", null, new int[]{emojiColor, backgroundColor});
                this.applyColorOption(this.mapColorForTheme(originalColorOption));

                WallpaperRenderer scene = this.scene;
                boolean dark = this.isNightMode;
                scene.dark = dark;
                // While the scene is transitioning, a queued action 4 makes this remove action 5;
                // otherwise action 6 is queued. Either way the renderer is not touched now.
                if (scene.transitioning) {
                    Set actions = scene.pendingActions;
                    if (actions.contains(new AnimationAction((Object) scene, 4, (float[]) null))) {
                        actions.remove(new AnimationAction((Object) scene, 5, (float[]) null));
                        return;
                    }
                    actions.add(new AnimationAction((Object) scene, 6, (float[]) null));
                    return;
                }
                scene.pendingActions.clear();
                scene.renderer.isDark = dark;
                scene.animation.updateState(dark, false);
            }
        }
    }

    /**
     * Sets the engine up in a fixed order: lifecycle and coroutines, scene and fonts,
     * colorOptionsProvider, export thread, power-save check, then settles previewAssetId and picks
     * which design to show. Preview engines also start observing the shared holders so edits
     * redraw live, and every engine finishes by loading the animation preference and syncing
     * colors.
     */
    @Override
    public final void onCreateEngine(boolean restore) {
        this.lifecycleRegistry.moveTo(LifecycleState.CREATED);
        EngineLifecycle lifecycle = this.lifecycle;
        lifecycle.getClass();
        EngineScope scope;
        outer:
        while (true) {
            // Finds or installs the lifecycle's single scope. A new scope is published with
            // compareAndSet, and only the thread whose swap succeeds launches LaunchBlock; if
            // another thread installs a scope first, the inner loop ends on a non-null reference
            // and the outer loop reads and uses that one.
            AtomicReference reference = (AtomicReference) lifecycle.scopeHolder.reference;
            scope = (EngineScope) reference.get();
            if (scope != null) {
                break;
            }

            RootJob job = new RootJob();
            MainDispatcher main = MainDispatchers.main;
            ScopeContext scopeContext = AsyncUtil.combineContext(job, main.immediate());
            scope = new EngineScope(lifecycle, scopeContext);
            do {
                if (reference.compareAndSet(null, scope)) {
                    EqualityUtil.launch(scope, main.immediate(), new LaunchBlock(scope, null), 2);
                    break outer;
                }
            } while (reference.get() == null);
        }

        // The repeating lifecycle coroutine runs inside the scope found above, on the main
        // dispatcher.
        EqualityUtil.launch(scope, MainDispatchers.main, new LifecycleRepeatCoroutine(this, null), 2);

        WallpaperRenderer scene = this.scene;
        scene.pendingDark = this.isPreview();
        scene.createPattern();

        Context context = this.context;
        this.canvasRenderer.typeface = Fonts.loadTypeface(context, R.font.dancing_script_bold);

        Typeface typeface = Fonts.loadTypeface(context, R.font.dancing_script_bold);
        typeface.getClass();
        scene.renderer.typeface = typeface;
        // Must be set before the apply calls below, since pushStateToScene reaches
        // mapColorForTheme, which needs this provider.
        this.colorOptionsProvider = new ColorOptionsProvider(context);

        HandlerThread thread = this.exportThread;
        // The thread is started before getLooper, which waits until the looper exists.
        thread.start();
        Looper looper = thread.getLooper();
        this.handler = new Handler(looper);
        Object service = context.getSystemService("power");
        service.getClass();

        // Power save mode starts the scene with animation stopped; loadAnimationPreference may
        // start it again later.
        if (((PowerManager) service).isPowerSaveMode()) {
            scene.stopAnimation();
        } else {
            scene.startAnimation();
        }

        boolean missingAssetId = false;
        try {
            // The awaited call rethrows these exceptions without declaring them.
            if (false) {
                throw (ExecutionException) null;
            }
            if (false) {
                throw (InterruptedException) null;
            }
            // missingAssetId is true only when both editing and content handling are on but the
            // description carries no asset_id; it later keeps the engine from applying an editing
            // asset.
            if (FeatureFlags.isEditingEnabled() && FeatureFlags.isContentEnabled()) {
                WallpaperDescription description = this.wallpaperDescription;
                PersistableBundle content;
                String contentAssetId;
                if (description != null && (content = description.getContent()) != null) {
                    contentAssetId = content.getString("asset_id");
                } else {
                    contentAssetId = null;
                }
                if (contentAssetId == null) {
                    missingAssetId = true;
                    Log.w("EmojiWallpaperEngine", "Content handling is enabled but asset id is null");
                } else {
                    missingAssetId = false;
                }
            } else {
                missingAssetId = false;
            }

            WallpaperDescription description = this.wallpaperDescription;
            PersistableBundle content;
            String previewId;
            // The asset_id from the description wins; without one the preview id saved in the
            // repository is used.
            if (description == null || (content = description.getContent()) == null
                    || (previewId = content.getString("asset_id")) == null) {
                Object stored = ((AwaitableFuture) this.assetRepository.loadPreviewAssetId()).awaitResult();
                stored.getClass();
                previewId = (String) stored;
            }

            this.setPreviewAssetId(previewId);
            this.isPreview();
            this.getPreviewAssetId();
            // With the preview flag on, an empty id or one carrying the home or lock marker is
            // rewritten to the marker for this engine's wallpaper flags (2 gives lock, anything
            // else home), keeping any editing prefix. For example asset_id_editing_asset_id_home
            // on a lock engine becomes asset_id_editing_asset_id_lock, and the result is saved.
            if (FeatureFlags.isPreviewEnabled()) {
                if (TextUtils.isEmpty(this.getPreviewAssetId()) ||
                        StringUtil.containsText(this.getPreviewAssetId(), "asset_id_home") ||
                        StringUtil.containsText(this.getPreviewAssetId(), "asset_id_lock")) {

                    boolean isEditingAsset = StringUtil.containsText(this.getPreviewAssetId(), "asset_id_editing_");
                    this.getWallpaperFlags();
                    this.setPreviewAssetId(this.getWallpaperFlags() != 2 ? "asset_id_home" : "asset_id_lock");
                    if (isEditingAsset) {
                        this.setPreviewAssetId("asset_id_editing_" + this.getPreviewAssetId());
                    }
                    ((AwaitableFuture) this.assetRepository.savePreviewAssetId(this.getPreviewAssetId())).awaitResult();
                }
            }
            // Any non-empty id without the editing prefix is saved with the prefix added, while
            // previewAssetId itself keeps the bare id. An id of abc is stored as
            // asset_id_editing_abc.
            if (TextUtils.equals("asset_id_create", this.getPreviewAssetId()) ||
                    !TextUtils.isEmpty(this.getPreviewAssetId()) &&
                            !StringUtil.containsText(this.getPreviewAssetId(), "asset_id_editing_")) {
                ((AwaitableFuture) this.assetRepository.savePreviewAssetId("asset_id_editing_" + this.getPreviewAssetId())).awaitResult();
            }
        } catch (ExecutionException e) {
            Log.e("EmojiWallpaperEngine", "Failed to get preview wallpaper asset id", e);
        } catch (InterruptedException e) {
            Log.e("EmojiWallpaperEngine", "Failed to get preview wallpaper asset id", e);
        }

        if (!this.isPreview()) {
            if (FeatureFlags.isEditingEnabled() && FeatureFlags.isContentEnabled() && !missingAssetId) {
                // The editing prefix is stripped so the id can be compared with the saved home and
                // lock asset ids.
                String editingAssetId = StringUtil.replaceText(this.getPreviewAssetId(), "asset_id_editing_", "");
                try {
                    // The awaited call rethrows this exception without declaring it.
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    EmojiRepository repository = this.assetRepository;
                    String lockAssetId = (String) AsyncUtil.awaitDone(repository.loadLockAssetId());
                    String homeAssetId = (String) AsyncUtil.awaitDone(repository.loadHomeAssetId());
                    // Flags 1 handle home only, 2 lock only, and any other value both screens. A
                    // screen whose saved id already equals the editing id just reloads its saved
                    // design; otherwise the asset is applied and its id and design are saved for
                    // that screen.
                    int flags = this.getWallpaperFlags();

                    if (flags != 1) {
                        if (flags != 2) {
                            if (TextUtils.equals(homeAssetId, editingAssetId)) {
                                this.applyHomeWallpaper();
                            } else if (TextUtils.equals(lockAssetId, editingAssetId)) {
                                this.applyLockWallpaper();
                            } else {
                                this.applyAssetWallpaper(editingAssetId, false);
                                AsyncUtil.awaitDone(repository.saveHomeAssetId(editingAssetId));
                                // applyAssetWallpaper has just saved the home design, so this
                                // reads it back and writes it again next to the new home asset id.
                                AsyncUtil.awaitDone(repository.saveHomeMetadata(this.getHomeMetadata()));

                                this.applyAssetWallpaper(editingAssetId, true);
                                AsyncUtil.awaitDone(repository.saveLockAssetId(editingAssetId));
                                AsyncUtil.awaitDone(repository.saveLockMetadata(this.getLockMetadata()));
                            }
                        } else if (TextUtils.equals(lockAssetId, editingAssetId)) {
                            this.applyLockWallpaper();
                        } else {
                            this.applyAssetWallpaper(editingAssetId, true);
                            AsyncUtil.awaitDone(repository.saveLockAssetId(editingAssetId));
                            AsyncUtil.awaitDone(repository.saveLockMetadata(this.getLockMetadata()));
                        }
                    } else if (TextUtils.equals(homeAssetId, editingAssetId)) {
                        this.applyHomeWallpaper();
                    } else {
                        this.applyAssetWallpaper(editingAssetId, false);
                        AsyncUtil.awaitDone(repository.saveHomeAssetId(editingAssetId));
                        AsyncUtil.awaitDone(repository.saveHomeMetadata(this.getHomeMetadata()));
                    }
                } catch (ExecutionException e) {
                    Log.e("EmojiWallpaperEngine", "Failed to get wallpaper asset id", e);
                }
            } else if (FeatureFlags.isPreviewEnabled()) {
                this.applyPreviewWallpaper();
            } else if (!TextUtils.isEmpty(this.getPreviewAssetId()) &&
                    !StringUtil.containsText(this.getPreviewAssetId(), "asset_id_editing_")) {
                this.applyAssetWallpaper(this.getPreviewAssetId(), false);
            } else if (!restore) {
                this.applyDefaultWallpaper();
            } else {
                this.applyHomeWallpaper();
            }
        } else {
            // A preview engine with a non-empty id that is either a real asset id or
            // editing-prefixed: the create marker seeds the default design, a real asset id is
            // shown without saving, and an editing-prefixed id leaves the shared holders as they
            // are.
            if (!TextUtils.isEmpty(this.getPreviewAssetId()) &&
                    (!isSystemAssetId(this.getPreviewAssetId()) ||
                            StringUtil.containsText(this.getPreviewAssetId(), "asset_id_editing_"))) {
                if (TextUtils.equals("asset_id_create", this.getPreviewAssetId())) {
                    MutableValue emojiCache = EmojiDefaults.getCache();
                    EmojiInputBuilder emojiInputBuilder = EmojiInput.newBuilder();
                    emojiInputBuilder.setItems(EmojiDefaults.emojiTexts);
                    emojiCache.setValue(emojiInputBuilder.build());
                    NoneCategoryCache.getStore().setValue(new EmojiCategory(1, null, R.drawable.pattern_spiral));
                    // The create marker starts from the default emoji list, the spiral pattern, a
                    // scale of 0.375 and the colors ColorSelector picks.
                    WallpaperUtil.getLogger().setValue(0.375F);
                    ColorOptionsProvider provider = new ColorOptionsProvider(this.context);
                    new ColorSelector(provider).applyTo(new CommandHandler(0));
                    this.pushStateToScene();
                } else if (!StringUtil.containsText(this.getPreviewAssetId(), "asset_id_editing_")) {
                    this.applyPresetAsset(this.getPreviewAssetId());
                }
            } else if (FeatureFlags.isPreviewEnabled()) {
                this.applyPreviewWallpaper();
            } else {
                this.applyHomeWallpaper();
            }

            // Only preview engines observe the design holders, each with its own handler code, so
            // changes made while editing reach the scene live; applyExtras removes these same
            // observers.
            this.emojiState.observe(this, new StateEventHandler(this, 2));
            this.patternState.observe(this, new StateEventHandler(this, 3));
            this.colorState.observe(this, new StateEventHandler(this, 1));
            this.scaleState.observe(this, new StateEventHandler(this, 5));
            this.tintState.observe(this, new FrameExportObserver(this));
            this.modeState.observe(this, new StateEventHandler(this, 4));
            this.restartAnimation();
        }

        // Every engine observes the animation preference, then reads it once now so the flag is
        // set without waiting for a change; colors are synced last to match isNightMode.
        this.animationPrefState.observe(this, new StateEventHandler(this, 0));
        this.loadAnimationPreference();
        this.syncColorOptions();
    }

    /**
     * Turns the launcher's horizontal offset into the scene's targetOffsetX, which onTimeTick
     * eases toward. The offset is zeroed in power save mode, when animation is off on wallpaper
     * type 4, and on a compact scene. Otherwise it is scaled by min(palette.scale, offsetY) /
     * offsetY: offsetX 0.5 with offsetY 0.25 and palette.scale 0.125 gives 0.5 * 0.5 = 0.25.
     */
    @Override
    public final void setOffsets(float offsetX, float offsetY) {
        WallpaperRenderer scene = this.scene;
        float finalOffsetX;
        if (this.lowPowerController.isPowerSaveMode() || (!this.animationEnabled && scene.wallpaperType == 4)) {
            finalOffsetX = 0.0F;
        } else {
            finalOffsetX = offsetX;
        }

        float target;
        if (!scene.isCompact()) {
            target = finalOffsetX * (Math.min(scene.palette.scale, offsetY) / offsetY);
        } else {
            target = 0.0F;
        }

        scene.animation.targetOffsetX = target;
    }

    /**
     * Frame callbacks stop on every pause; the scene reset, receivers and pause time are handled
     * only when animation is enabled, since resumeDrawing only registers them in that case.
     */
    @Override
    public final void pauseDrawing() {
        this.lifecycleRegistry.moveTo(LifecycleState.STARTED);
        FrameTicker callback = this.frameCallback;
        if (callback.scheduled) {
            callback.scheduled = false;
            this.choreographer.removeFrameCallback(callback);
        }

        if (this.animationEnabled) {
            WallpaperRenderer scene = this.scene;
            scene.scrollOffset = 0.0F;
            scene.animation.cancelChargeAnimation(true);

            ReceiverRegistration registration = this.displayMonitor.receiverRegistration;
            // The registered flag keeps a second pause from unregistering a receiver that is no
            // longer registered, which unregisterReceiver rejects with an exception.
            if (registration.registered) {
                registration.context.unregisterReceiver(registration.receiver);
                registration.registered = false;
            }

            this.lowPowerController.unregister();
            this.sensorController.unregister();
            this.frameController.stop();
            this.pausedAtNanos = SystemClock.elapsedRealtimeNanos();
        }
    }

    /**
     * With the preview flag on and which_preview equal to 0, the engine stops following the shared
     * holders, goes back to the saved preview design and clears the stored preview id.
     * Bundle.getInt returns 0 for a missing key, so extras without that key also take this path.
     */
    @Override
    public final void applyExtras(Bundle extras) {
        if (FeatureFlags.isPreviewEnabled()) {
            Integer whichPreview;
            if (extras != null) {
                whichPreview = extras.getInt("which_preview");
            } else {
                whichPreview = null;
            }

            if (whichPreview != null && whichPreview.intValue() == 0) {
                this.emojiState.removeObservers(this);
                this.patternState.removeObservers(this);
                this.colorState.removeObservers(this);
                this.scaleState.removeObservers(this);
                this.tintState.removeObservers(this);
                this.modeState.removeObservers(this);
                this.applyPreviewWallpaper();
                ((AwaitableFuture) this.assetRepository.savePreviewAssetId("")).awaitResult();
                return;
            }

            if ((whichPreview == null || whichPreview.intValue() != 1) && whichPreview != null) {
                whichPreview.intValue();
            }
        }
    }

    /**
     * Passes a new surface size straight to the scene; a null size throws NullPointerException.
     */
    @Override
    public final void applySurfaceSize(Size size) {
        size.getClass();
        this.scene.resize(size.getWidth(), size.getHeight());
    }

    @Override
    public final EngineLifecycle getLifecycle() {
        return this.lifecycle;
    }

    /**
     * Reverses pauseDrawing: the frame callback is posted only if not already scheduled, and the
     * receivers and monitors are registered again when animation is enabled.
     */
    @Override
    public final void resumeDrawing() {
        this.lifecycleRegistry.moveTo(LifecycleState.RESUMED);
        FrameTicker callback = this.frameCallback;
        if (!callback.scheduled) {
            callback.scheduled = true;
            this.choreographer.postFrameCallback(callback);
        }

        if (this.animationEnabled) {
            this.scene.animation.cancelChargeAnimation(false);

            ReceiverRegistration registration = this.displayMonitor.receiverRegistration;
            registration.context.registerReceiver(registration.receiver, registration.filter, 2);
            registration.registered = true;
            this.lowPowerController.register(true);
            this.sensorController.register(false);
            this.frameController.start();

            // Outside preview, a pending TRUE visibility replays the wake animation only if the
            // pause was shorter than 1500 ms: resuming 800 ms after the pause replays it, 2 s
            // after does not. The flag is cleared either way.
            if (!this.isPreview()) {
                Boolean visibility = this.pendingVisibility;
                if (visibility != null && !EqualityUtil.areEqual(visibility, false)) {
                    long elapsedDiff = SystemClock.elapsedRealtimeNanos() - this.pausedAtNanos;
                    if (elapsedDiff < TimeUnit.MILLISECONDS.toNanos(1500L)) {
                        this.restartAnimation();
                    }
                    this.pendingVisibility = null;
                }
            }
        }
    }

    /**
     * Runs once per frame and does nothing when no time has passed. It sets the frame rate, eases
     * the scroll pivot, runs queued scene actions once layout is ready, blends the background
     * between its light and dark colors, then updates each label's RenderNode for position,
     * spring, scale, flip and rotation, redraws labels whose text or theme changed, and finally
     * draws the frame.
     */
    @Override
    public final void onTimeTick(long elapsedMillis, long frameTimeNanos) {
        if (elapsedMillis > 0L) {
            WallpaperRenderer scene = this.scene;
            float frameRate;
            // While the renderer has something to draw the throttle caps frames at 60 fps; once
            // idle the rate is 0, which turns the limit off.
            if (scene.renderer.drawing) {
                frameRate = 60.0F;
            } else {
                this.lowPowerController.isPowerSaveMode();
                frameRate = 0.0F;
            }

            if (frameRate != this.targetFrameRate) {
                FrameThrottler frameThrottler = this.frameThrottler;
                if (frameRate <= 0.0F) {
                    frameThrottler.frameLimitEnabled = false;
                } else {
                    frameThrottler.frameLimitEnabled = true;
                    frameThrottler.maxFps = frameRate;
                    // 1000 ms / 60 frames gives 16.67 ms per frame.
                    frameThrottler.frameIntervalMs = 16.666666666666668;
                }
                this.targetFrameRate = frameRate;
            }

            AnimationController animation = scene.animation;
            // Elapsed time in seconds: a 16 ms frame gives 0.016, which every spring step below
            // scales by.
            float deltaTime = animation.deltaTime = elapsedMillis / 1000.0F;

            // The pivot stops updating once within 1e-4 of its target, so it does not keep nudging
            // by tiny amounts.
            if (Math.abs(animation.pivotScale - animation.targetOffsetX) > 1.0E-4F) {
                animation.pivotScale = Interpolators.approach(
                        animation.pivotScale,
                        animation.targetOffsetX,
                        animation.config.getShakeAmount(),
                        deltaTime
                );
            }

            Set pendingActions = scene.pendingActions;
            // Every queued action except one equal to AnimationAction(scene, 17) is invoked and
            // removed; that one stays queued.
            if (!pendingActions.isEmpty() && scene.layoutReady) {
                Iterator iterator = pendingActions.iterator();
                while (iterator.hasNext()) {
                    Task action = (Task) iterator.next();
                    if (EqualityUtil.areEqual(action, new AnimationAction((Object) scene, 16, (float[]) null)) && !scene.transitioning
                            || !EqualityUtil.areEqual(action, new AnimationAction((Object) scene, 17, (float[]) null))) {
                        action.invoke();
                        iterator.remove();
                    }
                }
            }

            TileRenderer renderer = scene.renderer;
            List placements = scene.placedLabels;
            int backgroundColor = renderer.colorBlue;
            int darkBackgroundColor = renderer.colorBlack;

            // blend is the progress toward the dark background: in dark mode the theme progress
            // itself, in light mode its complement.
            float blend;
            if (animation.isDark) {
                blend = animation.themeBackgroundProgress;
            } else {
                blend = 1.0F - animation.themeBackgroundProgress;
            }

            // Below 1e-4 the light color stays, from 0.9999 up the dark color is used, and between
            // them each channel is mixed linearly and truncated: a light red of 200, a dark red of
            // 0 and blend 0.25 give 200 - 50 = 150.
            if (!(blend <= 1.0E-4F)) {
                if (blend >= 0.9999F) {
                    backgroundColor = darkBackgroundColor;
                } else {
                    backgroundColor = Color.rgb(
                            (int) (Color.red(backgroundColor) + (Color.red(darkBackgroundColor) - Color.red(backgroundColor)) * blend),
                            (int) (Color.green(backgroundColor) + (Color.green(darkBackgroundColor) - Color.green(backgroundColor)) * blend),
                            (int) (Color.blue(backgroundColor) + (Color.blue(darkBackgroundColor) - Color.blue(backgroundColor)) * blend));
                }
            }

            renderer.backgroundColor = backgroundColor;

            // A running theme animation keeps the renderer drawing even if no node property
            // changes.
            if (animation.isThemeAnimating()) {
                renderer.drawing = true;
            }

            boolean dark = renderer.isDark;
            List nodes = renderer.renderNodes;
            int nodeCount = nodes.size();
            int index = 0;

            // Walks the nodes and placed labels in step. needsRedraw is cleared only when every
            // node was handled; running out of placements first leaves it set for the next frame.
            while (true) {
                if (index >= nodeCount) {
                    animation.needsRedraw = false;
                    break;
                }
                if (index >= placements.size()) {
                    break;
                }

                PlacedLabel label = (PlacedLabel) placements.get(index);
                Vector2 position = label.position;

                ObjectAnimator wakeAnimator = animation.wakeAnimator;
                Vector2 animatedPosition;
                // During the wake animation each label is rotated around by rotatePoint using the
                // wake timings; otherwise the orientation animation, when running, does the same
                // with its own timings.
                if (wakeAnimator.isRunning()) {
                    float wakeProgress = animation.wakeProgress;
                    long delay = animation.wakeStarted ? animation.config.getSpinDuration() : animation.config.getFadeOut();
                    long duration = animation.wakeStarted ? animation.config.getDelay() : animation.config.getFadeIn();
                    float delayValue = delay;
                    animatedPosition = animation.rotatePoint(position, wakeProgress, delayValue, duration, animation.config.getMinSpeed());
                } else if (animation.orientationAnimator.isRunning()) {
                    float orientationProgress = animation.orientationProgress;
                    PhysicsConfig config = animation.config;
                    animatedPosition = animation.rotatePoint(position, orientationProgress, config.endDelay,
                            config.startDelay, config.offset * animation.zoom);
                } else {
                    animatedPosition = position;
                }

                Vector2 relativePosition = animatedPosition.subtract(animation.computePivot());
                Attractor attractor = label.state;
                // Each label carries a damped spring toward the touch point while the idle
                // animation runs. A touch inside maxRadius pulls toward the touch vector scaled by
                // tiltRange; the velocity gains force * dt and is then multiplied by tiltBase^dt,
                // so damping stays the same per second at any frame rate. If tiltBase were 0.5, a
                // 0.016 s frame would keep about 98.9% of the velocity.
                if (!animation.isPaused && animation.idleAnimator.isRunning()) {
                    float distance = relativePosition.distanceTo(animation.lastPoint);
                    float touchRadius = animation.maxRadius;
                    Vector2 toTouch = animation.lastPoint.subtract(relativePosition);
                    boolean attracted = animation.touchActive && distance < touchRadius;

                    float decay = (float) Math.pow(animation.config.getTiltBase(), animation.deltaTime);
                    float attraction = animation.config.getTiltRange() * (!attracted ? 0.0F : 1.0F);
                    Vector2 pull = toTouch.scale(attraction, attraction).subtract(attractor.position);
                    float stiffness = animation.config.getTiltX();
                    Vector2 force = pull.scale(stiffness, stiffness);

                    float frameDelta = animation.deltaTime;
                    attractor.positionVelocity = attractor.positionVelocity.add(force.scale(frameDelta, frameDelta));
                    attractor.positionVelocity = attractor.positionVelocity.scale(decay, decay);
                    frameDelta = animation.deltaTime;
                    attractor.position = attractor.position.add(attractor.positionVelocity.scale(frameDelta, frameDelta));

                    float targetRotation;
                    if (attracted) {
                        // atan2 with |x| gives an angle between -90 and 90 degrees, but the remap
                        // spans -180 to 180, so the target rotation only reaches half of tiltY in
                        // either direction: a touch straight above gives 90 degrees and a target
                        // of tiltY / 2.
                        targetRotation = Interpolators.remap(
                                (float) Math.atan2(toTouch.y, Math.abs(toTouch.x)) * 180.0F / 3.1415927F,
                                -180.0F,
                                180.0F,
                                -animation.config.getTiltY(),
                                animation.config.getTiltY()
                        );
                    } else {
                        targetRotation = 0.0F;
                    }

                    // Rotation uses the same spring with tiltX as stiffness and the same decay,
                    // pulling rotationZ toward the target angle or back to 0.
                    float torque = (targetRotation - attractor.rotationZ) * animation.config.getTiltX();
                    frameDelta = animation.deltaTime;
                    attractor.rotationVelocity = (attractor.rotationVelocity + torque * frameDelta) * decay;
                    attractor.rotationZ += attractor.rotationVelocity * frameDelta;
                } else {
                    // Outside the idle animation the spring state is reset, so labels return to
                    // rest with no leftover motion.
                    attractor.position = new Vector2();
                    attractor.positionVelocity = new Vector2();
                    attractor.rotationZ = 0.0F;
                    attractor.rotationVelocity = 0.0F;
                }

                Vector2 renderPosition = relativePosition.add(attractor.position);

                float scale;
                // During the wake animation the scale grows from getMaxSpeed up to 1 along a
                // smoothstep curve, staggered per label by getFadeAmount; otherwise labels are
                // full size.
                if (wakeAnimator.isRunning()) {
                    float wakeProgress = animation.wakeProgress;
                    long delay = animation.wakeStarted ? animation.config.getShakeDelay() : animation.config.getHoldTime();
                    long duration = animation.wakeStarted ? animation.config.getDelay() : animation.config.getFadeIn();
                    float delayValue = delay;
                    float minScale = animation.config.getMaxSpeed();
                    scale = minScale + (1.0F - minScale) * Curves.smoothstep(
                            Curves.interpolate(wakeProgress, delayValue * animation.getFadeAmount(position), duration, true));
                } else {
                    scale = 1.0F;
                }

                float swipeRotation;
                if (animation.orientationAnimator.isRunning()) {
                    float orientationProgress = animation.orientationProgress;
                    PhysicsConfig config = animation.config;
                    swipeRotation = animation.computeSwipeAngle(position, orientationProgress, config.endDelay,
                            config.startDelay, config.offset) * 180.0F / 3.1415927F;
                } else {
                    swipeRotation = 0.0F;
                }

                // Each RenderNode setter returns true only when the value changed, and those
                // results are ORed into renderer.drawing below so unchanged frames can let it go
                // idle.
                boolean translatedX = ((RenderNode) nodes.get(index)).setTranslationX(renderPosition.x);
                boolean translatedY = ((RenderNode) nodes.get(index)).setTranslationY(renderPosition.y);
                RenderNode node = (RenderNode) nodes.get(index);

                // The flip angle in radians is summed from the unlock, theme and charge
                // animations, each staggered by the label's position.
                float flipAngle;
                if (animation.unlockAnimator.isRunning()) {
                    flipAngle = AnimationController.computeRotation(animation, position, animation.unlockProgress,
                            animation.config.getSpinDelay(), animation.config.getStiffness()) + 0.0F;
                } else {
                    flipAngle = 0.0F;
                }

                if (animation.themeAnimatorSet.isRunning()) {
                    flipAngle += AnimationController.computeRotation(animation, position, animation.themeForegroundProgress,
                            animation.config.getReturnDelay(), animation.config.getShakeTime());
                }

                if (animation.chargeAnimatorSet.isRunning()) {
                    float chargeRotation;
                    if (animation.isVisible) {
                        float chargeProgress = animation.chargeProgress;
                        float timeOffset = animation.config.getReturnTime();
                        float duration = animation.config.getPulseDuration();
                        chargeRotation = Curves.smoothstep(Curves.interpolate(chargeProgress,
                                animation.getDistanceFromCenter(position) / animation.maxDistance * timeOffset,
                                duration, true)) * 3.1415927F;
                    } else {
                        chargeRotation = animation.computeEdgeAngle(position, animation.chargeProgress,
                                animation.config.getReturnTime(), animation.config.getPulseDuration(), 0);
                    }

                    flipAngle += chargeRotation;
                }

                // scaleY keeps the previous frame's cosine before scaleX takes the new one, which
                // lets the flip check compare the two frames. The node is scaled by the absolute
                // cosine, so a label narrows to nothing and widens again instead of showing
                // mirrored: an angle of pi/3 gives cos 0.5 and half width.
                label.scaleY = label.scaleX;
                label.scaleX = (float) Math.cos(flipAngle);
                boolean scaledX = node.setScaleX(Math.abs(label.scaleX) * scale);
                boolean scaledY = ((RenderNode) nodes.get(index)).setScaleY(scale);
                boolean rotated = ((RenderNode) nodes.get(index)).setRotationZ(label.rotation + swipeRotation + attractor.rotationZ);
                renderer.drawing = (translatedX || translatedY || scaledX || scaledY || rotated) | renderer.drawing;

                // A full redraw empties the label's queued texts and shows its base text again.
                if (animation.needsRedraw) {
                    label.children.clear();
                    label.label = label.text;
                    renderer.drawLabel(label, (RenderNode) nodes.get(index), dark);
                    renderer.drawing = true;
                } else if (((RenderNode) nodes.get(index)).hasDisplayList()) {
                    boolean themeAnimating = animation.isThemeAnimating();
                    float flipProduct = label.scaleY * label.scaleX;
                    // The flip passed its edge-on point, so the next label can be swapped in unseen.
                    if (flipProduct < 0.0F && Math.abs(flipProduct) < 0.1F) {
                        String previousLabel = label.label;
                        List children = label.children;
                        // children works as a queue of texts to show next, taken from the front;
                        // when it is empty the label goes back to its base text.
                        if (children.size() > 0) {
                            label.label = (String) children.get(0);
                            children.remove(0);
                        } else {
                            label.label = label.text;
                        }

                        // The node is re-recorded only when the shown text changes or the theme
                        // animation is altering colors.
                        if (themeAnimating || !EqualityUtil.areEqual(label.label, previousLabel)) {
                            renderer.drawLabel(label, (RenderNode) nodes.get(index), dark);
                            renderer.drawing = true;
                        }
                    }
                } else {
                    // A node without a display list has never been recorded, so it is drawn now
                    // whatever state the flip is in.
                    renderer.drawLabel(label, (RenderNode) nodes.get(index), dark);
                    renderer.drawing = true;
                }
                index++;
            }

            this.drawFrame(frameTimeNanos, new RenderFunction(this, 0));

            // The display monitor is refreshed each frame except in power save mode.
            if (!this.lowPowerController.isPowerSaveMode()) {
                this.displayMonitor.refresh();
            }
        }
    }

    /**
     * Goes back to a saved design: the preview screen's one when the preview flag is on, otherwise
     * the current shared design saved as home. Non-preview engines then report that their colors
     * changed.
     */
    @Override
    public final void releaseResources() {
        if (FeatureFlags.isPreviewEnabled()) {
            this.applyPreviewWallpaper();
        } else {
            this.applyDefaultWallpaper();
        }

        if (!this.isPreview()) {
            this.notifyColorsChanged();
        }
    }

    /**
     * Only matters while animation is enabled. A value of 1, or 0 arriving while scrollOffset is
     * still above 0.9, marks the scene as transitioning; any other 0 ends the transition, and
     * values between leave the flag alone. So 1, 0.5, 0.95 then 0 stays transitioning, and a
     * second 0 clears it.
     */
    @Override
    public final void setDimAmount(float dimAmount) {
        if (this.animationEnabled) {
            WallpaperRenderer scene = this.scene;
            if (dimAmount == 1.0F || (dimAmount == 0.0F && scene.scrollOffset > 0.9F)) {
                scene.transitioning = true;
            } else if (dimAmount == 0.0F) {
                scene.transitioning = false;
            }

            scene.scrollOffset = dimAmount;
            scene.animation.transitionProgress = dimAmount;
        }
    }

    /**
     * Rejects null with a NullPointerException, so getPreviewAssetId can rely on the field once
     * set.
     */
    public final void setPreviewAssetId(String id) {
        id.getClass();
        this.previewAssetId = id;
    }

    /**
     * Shows the saved home design without saving or logging anything.
     */
    public final void applyHomeWallpaper() {
        this.applyMetadata(this.getHomeMetadata());
        this.pushStateToScene();
    }

    /**
     * Wallpaper flag 2 shows the lock screen's design (or home if the lock has none); any other
     * value shows home.
     */
    public final void applyPreviewWallpaper() {
        this.getWallpaperFlags();
        if (this.getWallpaperFlags() == 2) {
            this.applyLockWallpaper();
        } else {
            this.applyHomeWallpaper();
        }
    }

    /**
     * Like applyAssetWallpaper but it only shows the design and records its asset state: nothing
     * is saved and no event is logged.
     */
    public final void applyPresetAsset(String assetId) {
        assetId.getClass();
        Context context = this.context;

        String path = WallpaperUtil.getExistingPath(context, assetId);
        WallpaperMetadata metadata = WallpaperUtil.readMetadata(path);
        this.applyMetadata(metadata);
        this.pushStateToScene();
        this.updateAssetState(assetId);
    }

    /**
     * Does nothing while animation is off. Before layout is ready the wake is queued as action 7
     * on the animation, which onTimeTick runs once layoutReady turns true.
     */
    public final void restartAnimation() {
        if (this.animationEnabled) {
            WallpaperRenderer scene = this.scene;
            if (scene.layoutReady) {
                scene.animation.startWakeAnimation();
            } else {
                Set pendingActions = scene.pendingActions;
                AnimationAction wakeAction = new AnimationAction((Object) scene.animation, 7, (byte[][]) null);
                pendingActions.add(wakeAction);
            }
        }
    }

    /**
     * Reads the saved animation mode: 0 turns animation off, 1 turns it on, and any other value
     * keeps the current flag. Enabling starts the scene, resizes it to the current surface frame
     * and replays the wake animation; a failed read is only logged and leaves the scene as it was.
     */
    public final void loadAnimationPreference() {
        EmojiRepository assetRepository = this.assetRepository;
        Flow animationPref = assetRepository.loadAnimationMode();

        try {
            // The awaited call rethrows this exception without declaring it.
            if (false) {
                throw (ExecutionException) null;
            }
            Object value = AsyncUtil.awaitDone(animationPref);
            int mode = ((Number) value).intValue();
            if (mode != 0) {
                if (mode == 1) {
                    this.animationEnabled = true;
                }
            } else {
                this.animationEnabled = false;
            }

            if (this.animationEnabled) {
                WallpaperRenderer scene = this.scene;
                scene.startAnimation();
                SurfaceHolder holder = this.surfaceHolder;
                int width = holder.getSurfaceFrame().width();
                int height = holder.getSurfaceFrame().height();
                scene.resize(width, height);

                this.restartAnimation();
            } else {
                this.scene.stopAnimation();
            }
        } catch (ExecutionException e) {
            Log.e("EmojiWallpaperEngine", "No enable animation preference is available", e);
        }
    }

    /**
     * Writes the design into the four shared holders: the emoji list copied through
     * TextList.copyOf, a category with an empty name and drawable 0, the scale, and colors ordered
     * emoji then background. The scene is not touched, so callers follow this with
     * pushStateToScene.
     */
    public final void applyMetadata(WallpaperMetadata metadata) {
        EmojiInputBuilder emojiInputBuilder = EmojiInput.newBuilder();
        emojiInputBuilder.setItems(TextList.copyOf(metadata.getEmojis()));
        EmojiInput emojiInput = emojiInputBuilder.build();
        this.emojiState.setValue(emojiInput);

        EmojiCategory pattern = new EmojiCategory(metadata.getPattern(), "", 0);
        this.patternState.setValue(pattern);

        Float patternScale = metadata.getPatternScale();
        this.scaleState.setValue(patternScale);

        ColorOption colors = new ColorOption("", null, new int[]{metadata.getEmojiColor(), metadata.getBackgroundColor()});
        this.colorState.setValue(colors);
    }

    /**
     * Applies only the colors that differ from the scene's current pair for the active theme:
     * night writes colorGray and colorBlack, day writes colorWhite and colorBlue. Before layout is
     * ready the value waits in primaryPadding or secondaryPadding and an action is queued to apply
     * it; once ready it is written directly and that queued action is dropped. Any change fires
     * notifyColorsChanged so getWallpaperColors is asked again.
     */
    public final void applyColorOption(ColorOption newColorOption) {
        if (newColorOption != null) {
            boolean emojiColorChanged, backgroundColorChanged;

            int emojiColor = newColorOption.getColors()[0];
            int backgroundColor = newColorOption.getColors()[1];

            if (this.isNightMode) {
                emojiColorChanged = this.scene.getPrimaryHeight() != emojiColor;
            } else {
                emojiColorChanged = this.scene.getSecondaryHeight() != emojiColor;
            }

            if (this.isNightMode) {
                backgroundColorChanged = this.scene.getPrimaryWidth() != backgroundColor;
            } else {
                backgroundColorChanged = this.scene.getSecondaryWidth() != backgroundColor;
            }

            if (emojiColorChanged) {
                if (this.isNightMode) {
                    WallpaperRenderer scene = this.scene;
                    // A value equal to the default option's entry is not written, though it still
                    // counts as a change for the notification below.
                    if (emojiColor != ColorOptionsCache.DEFAULT_COLOR_OPTION.getColors()[0]) {
                        if (scene.layoutReady) {
                            scene.renderer.colorGray = emojiColor;
                            scene.pendingActions.remove(new AnimationAction(scene, 10));
                        } else {
                            scene.primaryPadding = emojiColor;
                            scene.pendingActions.add(new AnimationAction(scene, 11));
                        }

                        // Nodes are rebuilt now only when the scene shows the theme being changed
                        // and its animator is idle.
                        if (scene.dark && !scene.animator.isRunning()) {
                            scene.renderer.updateNodes(scene.placedLabels);
                        }
                    }
                } else {
                    WallpaperRenderer scene = this.scene;
                    if (emojiColor != ColorOptionsCache.DEFAULT_COLOR_OPTION.getColors()[0]) {
                        if (scene.layoutReady) {
                            scene.renderer.colorWhite = emojiColor;
                            scene.pendingActions.remove(new AnimationAction(scene, 14));
                        } else {
                            scene.primaryPadding = emojiColor;
                            scene.pendingActions.add(new AnimationAction(scene, 15));
                        }

                        if (!scene.dark && !scene.animator.isRunning()) {
                            scene.renderer.updateNodes(scene.placedLabels);
                        }
                    }
                }
            }

            if (backgroundColorChanged) {
                if (this.isNightMode) {
                    WallpaperRenderer scene = this.scene;
                    if (backgroundColor != ColorOptionsCache.DEFAULT_COLOR_OPTION.getColors()[1]) {
                        if (scene.layoutReady) {
                            scene.renderer.colorBlack = backgroundColor;
                            scene.pendingActions.remove(new AnimationAction(scene, 8));
                        } else {
                            scene.secondaryPadding = backgroundColor;
                            scene.pendingActions.add(new AnimationAction(scene, 9));
                        }
                    }
                } else {
                    WallpaperRenderer scene = this.scene;
                    if (backgroundColor != ColorOptionsCache.DEFAULT_COLOR_OPTION.getColors()[1]) {
                        if (scene.layoutReady) {
                            scene.renderer.colorBlue = backgroundColor;
                            scene.pendingActions.remove(new AnimationAction(scene, 12));
                        } else {
                            scene.secondaryPadding = backgroundColor;
                            scene.pendingActions.add(new AnimationAction(scene, 13));
                        }
                    }
                }
            }
            if (emojiColorChanged || backgroundColorChanged) {
                this.notifyColorsChanged();
            }
        }
    }

}
