package unnamed;

/** Provides the settings access of the hook's graph. */
public final class SettingsModuleFactory implements ValueProvider {
    private final SettingsFactory settings;

    public SettingsModuleFactory(SettingsFactory settings, Object unused) {
        this.settings = settings;
    }

    @Override
    public Object get() {
        return settings.get();
    }
}
