// Stand-in for the dependency-injection runtime's delegating provider, which closes a cycle once its delegate is set.
package unnamed;

public final class DelegatingProvider implements DependencyProvider {
    public DependencyProvider delegate;

    @Override
    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
