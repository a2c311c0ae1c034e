// Stand-in for a generated factory of the outside metrics and logging library's bindings.
package unnamed;

public final class SwitchingProvider extends GeneratedFactory {
    public SwitchingProvider(DependencyProvider p0, int kind) {
        super(0, kind, p0);
    }
}
