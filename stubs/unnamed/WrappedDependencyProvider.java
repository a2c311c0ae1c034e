// Stand-in for a generated factory of the outside metrics and logging library's bindings.
package unnamed;

public final class WrappedDependencyProvider extends GeneratedFactory {
    public WrappedDependencyProvider(DependencyProvider p0) {
        super(0, 0, p0);
    }
}
