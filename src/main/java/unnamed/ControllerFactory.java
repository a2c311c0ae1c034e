/*
 * Builds a new WallpaperHook on each get call, from the display context, the MultiDataStore and
 * the main executor. Those three values come from their providers at the time of the call, not
 * when the factory is built, so every hook gets whatever the providers return at that moment.
 */
package unnamed;

/** Provides the controller behind the wallpaper hook: the hook itself, on the display's context. */
public final class ControllerFactory implements ValueProvider {
    private final ValueProvider dataStore;
    private final ValueProvider sensorModule;
    private final ValueProvider screenStatus;
    private final ValueProvider foldProvider;
    private final ValueProvider deviceConfig;
    private final ValueProvider defaults;
    private final ValueProvider display;
    private final ValueProvider mainExecutor;
    private final ValueProvider handler;

    public ControllerFactory(ValueProvider dataStore, ValueProvider sensorModule, ValueProvider screenStatus, ValueProvider foldProvider, ValueProvider deviceConfig, ValueProvider defaults, ValueProvider display, ValueProvider mainExecutor, ValueProvider handler) {
        this.dataStore = dataStore;
        this.sensorModule = sensorModule;
        this.screenStatus = screenStatus;
        this.foldProvider = foldProvider;
        this.deviceConfig = deviceConfig;
        this.defaults = defaults;
        this.display = display;
        this.mainExecutor = mainExecutor;
        this.handler = handler;
    }

    @Override
    public Object get() {
        // The three providers must yield a Context, a MultiDataStore and an Executor; any other
        // type fails here with ClassCastException.
        return new WallpaperHook((android.content.Context) display.get(), (MultiDataStore) dataStore.get(), (java.util.concurrent.Executor) mainExecutor.get());
    }
}
