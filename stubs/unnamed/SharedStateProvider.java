// Stand-in for a generated factory of the outside metrics and logging library's bindings.
package unnamed;

public final class SharedStateProvider extends GeneratedFactory {
    public SharedStateProvider(DependencyProvider p0, DependencyProvider p1) {
        super(0, 0, p0, p1);
    }
}
