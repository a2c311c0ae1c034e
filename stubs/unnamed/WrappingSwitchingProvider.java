// Stand-in for a generated factory of the outside metrics and logging library's bindings.
package unnamed;

public final class WrappingSwitchingProvider extends GeneratedFactory {
    public WrappingSwitchingProvider(DependencyProvider p0, int kind) {
        super(0, kind, p0);
    }

    public WrappingSwitchingProvider(DependencyProvider p0, int kind, Object tail) {
        super(1, kind, p0);
    }
}
