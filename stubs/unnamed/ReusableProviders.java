// Stand-in for the dependency-injection runtime's reusable provider: keeps the first value, without a lock.
package unnamed;

public final class ReusableProviders {
    private ReusableProviders() {}

    public static DependencyProvider reusable(DependencyProvider delegate) {
        if (delegate instanceof Reusable || delegate instanceof ScopedProviders.Scoped) {
            return delegate;
        }
        // A null delegate gets no check here, unlike the runtime's single-check provider, which
        // throws; get() then gives null.
        return new Reusable(delegate);
    }

    static final class Reusable implements DependencyProvider {
        private DependencyProvider delegate;
        private volatile Object instance;

        Reusable(DependencyProvider delegate) {
            this.delegate = delegate;
        }

        @Override
        public Object get() {
            Object result = instance;
            if (result == null) {
                DependencyProvider source = delegate;
                if (source == null) {
                    return instance;
                }
                result = source.get();
                instance = result;
                delegate = null;
            }
            return result;
        }
    }
}
