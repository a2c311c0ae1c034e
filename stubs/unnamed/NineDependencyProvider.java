// Stand-in for a generated factory of the outside metrics and logging library's bindings.
package unnamed;

public final class NineDependencyProvider extends GeneratedFactory {
    public NineDependencyProvider(DependencyProvider p0, DependencyProvider p1, DependencyProvider p2, DependencyProvider p3, DependencyProvider p4, DependencyProvider p5, DependencyProvider p6, DependencyProvider p7, DependencyProvider p8, int kind) {
        super(0, kind, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public NineDependencyProvider(DependencyProvider p0, DependencyProvider p1, DependencyProvider p2, DependencyProvider p3, DependencyProvider p4, DependencyProvider p5, DependencyProvider p6, DependencyProvider p7, DependencyProvider p8, int kind, Object tail) {
        super(1, kind, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }
}
