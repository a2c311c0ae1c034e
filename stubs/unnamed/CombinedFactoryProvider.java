// Stand-in for a generated factory of the outside metrics and logging library's bindings.
package unnamed;

public final class CombinedFactoryProvider extends GeneratedFactory {
    public CombinedFactoryProvider(DependencyProvider p0, DependencyProvider p1, DependencyProvider p2, DependencyProvider p3) {
        super(0, 0, p0, p1, p2, p3);
    }
}
