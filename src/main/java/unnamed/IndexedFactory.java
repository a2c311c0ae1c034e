package unnamed;

/** Provides what its delegate provides; the index names the binding. */
public final class IndexedFactory implements ValueProvider {
    private final ValueProvider delegate;
    private final int index;

    public IndexedFactory(ValueProvider delegate, int index) {
        this.delegate = delegate;
        this.index = index;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
