/*
 * Provides an Optional holding the WallpaperHook that the wrapper provider gives, or an empty
 * Optional when it gives null.
 */
package unnamed;

/** Provides the optional wallpaper hook. */
public final class HookFactory implements ValueProvider {
    private final ValueProvider dataStore;
    private final ValueProvider settings;
    private final ValueProvider label;
    private final ValueProvider binding;
    private final ValueProvider wrapper;
    private final int kind;

    public HookFactory(ValueProvider dataStore, ValueProvider settings, ValueProvider label, ValueProvider binding, ValueProvider wrapper, int kind, byte[] unused) {
        this.dataStore = dataStore;
        this.settings = settings;
        this.label = label;
        this.binding = binding;
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // A value that is not a WallpaperHook fails here with a ClassCastException rather than
        // being wrapped.
        return java.util.Optional.ofNullable((WallpaperHook) wrapper.get());
    }
}
