/*
 * Live wallpaper service. In onCreate it builds a FoldProvider, a ScreenStatusProvider, a
 * single-thread executor and a graph of holders and factories. From these it takes an optional
 * WallpaperHook and a SensorEngine, and finally registers itself for fold events. Fold, scroll and
 * screen callbacks are forwarded to each FoldAnimationListener in listeners.
 * createRendererFromConfig builds a FoldableVideoEngine only when all video and image files exist,
 * and dump prints that engine's fold and decoder state. onDestroy undoes the registrations, shuts
 * the executor down and clears listeners. Fields guarded by throwUninitialized are first set in
 * onCreate.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceHolder;

import java.util.Optional;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class VideoWallpaperService extends LiveWallpaperService implements HookListener, FoldStateListener {
    private static final String TAG = "dek";

    public SensorEngine engine;
    protected ScreenStatusProvider screenStatusProvider;
    private FoldProvider foldProvider;
    private ExecutorService backgroundExecutor;
    /**
     * Holds the last video engine created; dump casts it back to FoldableVideoEngine.
     */
    private SurfaceEngine surfaceEngine;

    private WallpaperHook hook;
    /**
     * Each callback walks this list with its iterator, so changing the list from inside a callback
     * throws ConcurrentModificationException.
     */
    public final List listeners = new ArrayList();

    public final SurfaceEngineCallbacks createRendererFromConfig(Context context, SurfaceHolder holder, WallpaperConfig config) {
        // Both video files and all four image files must exist. If, for example, the dark video is
        // missing, the engine is not built.
        boolean hasVideos = config.darkVideoFile.exists() && config.videoFile.exists();
        RenderConfig baseConfig = config.renderConfig;

        if (hasVideos && baseConfig.getFrontDarkImageFile().exists() && baseConfig.getFrontImageFile().exists() && baseConfig.getVideoFallbackDarkImageFile().exists() && baseConfig.getVideoFallbackImageFile().exists()) {
            this.surfaceEngine = new FoldableVideoEngine(context, holder, config, new ServiceAction(this, 20), new CallbackDispatcher(this, 2), new CallbackDispatcher(this, 3), new CallbackDispatcher(this, 4));
            // Kept in the field so dump can inspect the engine later.
            return this.surfaceEngine;
        }

        // Missing assets: the process is killed and an empty engine is returned.
        android.os.Process.killProcess(android.os.Process.myPid());
        Log.w(TAG, "Don't have all assets, use empty torus engine.");
        return new NoOpFrameListener();
    }

    @Override
    public final void onSurfaceVisibilityChanged(boolean isFolded) {
        // Forwarded in list order to every listener.
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ((FoldAnimationListener) iterator.next()).onSurfaceVisibilityChanged(isFolded);
        }
    }

    @Override
    public final void onScrollOffsetChanged(float offset) {
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ((FoldAnimationListener) iterator.next()).onScrollOffset(offset);
        }
    }

    @Override
    public final void onFoldToggled() {
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ((FoldAnimationListener) iterator.next()).onFoldStateChanged();
        }
    }

    @Override
    public final void onScreenTurnedOff() {
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ((FoldAnimationListener) iterator.next()).onScreenOff();
        }
    }

    @Override
    public final void onScreenTurnedOn() {
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ((FoldAnimationListener) iterator.next()).onScreenOn();
        }
    }

    @Override
    protected final void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
        // The getClass calls make a null argument throw NullPointerException.
        fd.getClass();
        writer.getClass();
        args.getClass();

        super.dump(fd, writer, args);
        SurfaceEngine surfaceEngine = this.surfaceEngine;
        // Nothing extra is printed until a video engine has been created.
        if (surfaceEngine != null) {
            FoldableVideoEngine engine = (FoldableVideoEngine) surfaceEngine;
            int foldState = engine.lastFoldState;
            // A lastFoldState of 0 is reported through throwUninitialized as
            // lastFoldAnimationState.
            if (foldState == 0) {
                EqualityUtil.throwUninitialized("lastFoldAnimationState");
                foldState = 0;
            }
            String frameDecoderInfo = null;
            if (foldState == 0) {
                throw null;
            }
            FrameDecoder decoder = engine.frameDecoder;
            // Without a decoder, frameDecoderInfo stays null and string concatenation prints the
            // word null after the fold state.
            if (decoder != null) {
                StringBuilder builder = new StringBuilder()
                        .append("Frame decoder (" + decoder.codec.hashCode() + ") information:")
                        .append('\n');

                int decoderState = decoder.state;
                String stateName = ThemeUtils.decoderStateName(decoderState);
                if (decoderState == 0) {
                    throw null;
                }
                StringBuilder pendingInfo = builder.append("Current state: ".concat(stateName)).append('\n');
                ArrayBlockingQueue pendingRequests = decoder.queuedIndexes;
                // peek returns null on an empty queue, so an idle decoder shows pending request:
                // null.
                frameDecoderInfo = pendingInfo.append("Current frame index: " + decoder.currentIndex.get() + ", pending request: " + pendingRequests.peek()).append('\n')
                        .append("Size of the available input buffers: " + decoder.availableInputBuffers.size()).append('\n').toString();
            }

            writer.println("Fold state: " + CommonUtils.foldStateName(foldState) + "\n" + frameDecoderInfo);
        }
    }

    public final ScreenStatusProvider getScreenStatusProvider() {
        // Valid only after onCreate has assigned the field.
        ScreenStatusProvider screenStatusProvider = this.screenStatusProvider;
        if (screenStatusProvider != null) {
            return screenStatusProvider;
        }
        EqualityUtil.throwUninitialized("screenStatusProvider");
        return null;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        newConfig.getClass();
        super.onConfigurationChanged(newConfig);
        FoldProvider provider = this.foldProvider;
        if (provider == null) {
            EqualityUtil.throwUninitialized("foldProvider");
            provider = null;
        }
        // The FoldProvider receives configuration changes after the superclass has handled them.
        provider.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Created first because ScreenStatusProvider's constructor registers itself with it.
        this.foldProvider = new FoldProvider(this);
        DisplayManager displayManager = getSystemService(DisplayManager.class);
        // Display id 0 is the default display; its context later supplies the ContentResolver.
        Context context = createDisplayContext(displayManager.getDisplay(0));
        Executor mainExecutor = getApplicationContext().getMainExecutor();
        FoldProvider provider = this.foldProvider;
        if (provider == null) {
            EqualityUtil.throwUninitialized("foldProvider");
            provider = null;
        }
        this.screenStatusProvider = new ScreenStatusProvider(this, provider, new CallbackDispatcher(this, 0));
        // A single background thread, handed to SensorFactory and shut down in onDestroy.
        this.backgroundExecutor = Executors.newSingleThreadExecutor();
        context.getClass();
        // The same store reaches the sensor module, controller and hook factories, and
        // createEngine.
        MultiDataStore dataStore = new MultiDataStore((byte[]) null);
        ScreenStatusProvider statusProvider = getScreenStatusProvider();
        FoldProvider foldProvider = this.foldProvider;

        if (foldProvider == null) {
            EqualityUtil.throwUninitialized("foldProvider");
            foldProvider = null;
        }

        DeviceConfigModule deviceConfig = new DeviceConfigModule((char[]) null);
        Object sensorService = getSystemService(SensorManager.class);
        sensorService.getClass();
        SensorManager sensorManager = (SensorManager) sensorService;
        displayManager.getClass();

        Looper looper = Looper.getMainLooper();
        Handler handler = new Handler(looper);
        mainExecutor.getClass();
        ExecutorService executorService = this.backgroundExecutor;
        if (executorService == null) {
            EqualityUtil.throwUninitialized("backgroundExecutor");
            executorService = null;
        }
        statusProvider.getClass();
        foldProvider.getClass();
        executorService.getClass();
        ContentResolver contentResolver = context.getContentResolver();
        contentResolver.getClass();

        // Wire the providers for the hook and the sensor engine.
        InstanceHolder dataStoreHolder = InstanceHolders.of(dataStore);
        InstanceHolder resolverHolder = InstanceHolders.of(contentResolver);
        SettingsFactory settingsFactory = new SettingsFactory(resolverHolder);
        InstanceHolder settingsHolder = InstanceHolders.of(new SettingsModuleFactory(settingsFactory, null));
        InstanceHolder labelHolder = InstanceHolders.of("live_wallpaper");
        LabelFactory labelFactory = new LabelFactory(labelHolder);
        InstanceHolder contextHolder = InstanceHolders.of(context);
        InstanceHolder sensorManagerHolder = InstanceHolders.of(sensorManager);
        InstanceHolder executorHolder = InstanceHolders.of(executorService);
        SensorFactory sensorFactory = new SensorFactory(sensorManagerHolder, executorHolder);
        SensorModuleFactory sensorModuleFactory = new SensorModuleFactory(dataStoreHolder, sensorFactory);
        InstanceHolder statusHolder = InstanceHolders.of(statusProvider);
        InstanceHolder foldHolder = InstanceHolders.of(foldProvider);
        InstanceHolder deviceConfigHolder = InstanceHolders.of(deviceConfig);
        ValueProvider defaultProvider = SingletonProviders.cached(DefaultFactory.INSTANCE);
        ValueProvider indexedDefaultProvider = SingletonProviders.cached(new IndexedFactory(defaultProvider, 0));
        InstanceHolder displayManagerHolder = InstanceHolders.of(displayManager);
        InstanceHolder handlerHolder = InstanceHolders.of(handler);
        DisplayFactory displayFactory = new DisplayFactory(displayManagerHolder, contextHolder, handlerHolder);
        InstanceHolder mainExecutorHolder = InstanceHolders.of(mainExecutor);
        ControllerFactory controllerFactory = new ControllerFactory(dataStoreHolder, sensorModuleFactory, statusHolder, foldHolder, deviceConfigHolder, indexedDefaultProvider, displayFactory, mainExecutorHolder, handlerHolder);
        ValueProvider controllerProvider = SingletonProviders.cached(new IndexedFactory(controllerFactory, 1));
        ControllerBindingFactory bindingFactory = new ControllerBindingFactory(contextHolder, controllerProvider);
        ControllerWrapperFactory wrapperFactory = new ControllerWrapperFactory(controllerProvider);
        // The hook comes out of an Optional; when it is absent the field stays null and nothing is
        // registered.
        WallpaperHook accessibilityHook = (WallpaperHook) ((Optional) SingletonProviders.cached(new HookFactory((ValueProvider) dataStoreHolder, (ValueProvider) settingsHolder, (ValueProvider) labelFactory, (ValueProvider) bindingFactory, (ValueProvider) wrapperFactory, 1,
                (byte[]) null)).get()).orElse(null);
        this.hook = accessibilityHook;
        if (accessibilityHook != null) {
            accessibilityHook.register(this);
        }

        // The engine is built straight from the shared data store and sensor factory, outside the
        // hook graph.
        this.engine = EngineModules.createEngine(dataStore, sensorFactory);

        FoldProvider accessibilityState = this.foldProvider;
        if (accessibilityState == null) {
            EqualityUtil.throwUninitialized("foldProvider");
            accessibilityState = null;
        }
        // The service's own fold registration happens last; onDestroy removes it.
        accessibilityState.addListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        WallpaperHook accessibilityHook = this.hook;
        if (accessibilityHook != null) {
            // The hook is released only if onCreate obtained one.
            accessibilityHook.release();
        }
        FoldProvider accessibilityState = this.foldProvider;
        if (accessibilityState == null) {
            EqualityUtil.throwUninitialized("foldProvider");
            accessibilityState = null;
        }

        accessibilityState.removeListener(this);
        ScreenStatusProvider statusProvider = getScreenStatusProvider();
        // The status provider registered itself in its constructor, so it is detached through its
        // own foldProvider reference.
        statusProvider.foldProvider.removeListener(statusProvider);

        ExecutorService executorService = this.backgroundExecutor;
        if (executorService == null) {
            EqualityUtil.throwUninitialized("backgroundExecutor");
            executorService = null;
        }
        // shutdown lets queued tasks finish but accepts no new ones.
        executorService.shutdown();
        // Cleared last, so no later forwarded callback reaches old listeners.
        this.listeners.clear();
    }
}
