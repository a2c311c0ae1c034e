// Stand-in for a generated factory of the outside metrics and logging library's bindings.
package unnamed;

public final class TenDependencyProvider extends GeneratedFactory {
    public TenDependencyProvider(DependencyProvider p0, DependencyProvider p1, DependencyProvider p2, DependencyProvider p3, DependencyProvider p4, DependencyProvider p5, DependencyProvider p6, DependencyProvider p7, DependencyProvider p8, DependencyProvider p9) {
        super(0, 0, p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
}
