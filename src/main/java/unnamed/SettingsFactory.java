package unnamed;

/** Provides the content resolver that settings are read through. */
public final class SettingsFactory implements ValueProvider {
    private final ValueProvider resolver;

    public SettingsFactory(ValueProvider resolver) {
        this.resolver = resolver;
    }

    @Override
    public Object get() {
        return resolver.get();
    }
}
