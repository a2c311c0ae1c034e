// Stand-in for the dependency-injection runtime's scoped provider: builds once, thread-safe.
package unnamed;

public final class ScopedProviders {
    private ScopedProviders() {}

    public static DependencyProvider scoped(DependencyProvider delegate) {
        if (delegate instanceof Scoped) {
            return delegate;
        }
        return new Scoped(delegate);
    }

    static final class Scoped implements DependencyProvider {
        private static final Object UNSET = new Object();
        private DependencyProvider delegate;
        private volatile Object instance = UNSET;

        Scoped(DependencyProvider delegate) {
            this.delegate = delegate;
        }

        @Override
        public Object get() {
            Object result = instance;
            if (result == UNSET) {
                synchronized (this) {
                    result = instance;
                    if (result == UNSET) {
                        // Unlike the runtime's scoped provider, a delegate that re-enters get and
                        // returns a different value is not rejected here.
                        result = delegate.get();
                        instance = result;
                        delegate = null;
                    }
                }
            }
            return result;
        }
    }
}
