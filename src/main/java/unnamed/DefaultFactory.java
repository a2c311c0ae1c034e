package unnamed;

/** Provides the empty default binding of the hook's graph. */
public final class DefaultFactory implements ValueProvider {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    private DefaultFactory() {}

    @Override
    public Object get() {
        return java.util.Optional.empty();
    }
}
