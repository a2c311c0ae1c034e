// Stand-in for the dependency-injection double-check provider: builds once, then caches.
package unnamed;

public final class SingletonProviders {
    private SingletonProviders() {}

    public static ValueProvider cached(ValueProvider delegate) {
        // An already cached delegate is wrapped again; the library returns it unwrapped.
        return new ValueProvider() {
            private boolean built;
            private Object value;

            @Override
            public synchronized Object get() {
                if (!built) {
                    value = delegate.get();
                    built = true;
                }
                return value;
            }
        };
    }
}
