// Stand-in for a generated factory of the outside metrics and logging library's bindings.
package unnamed;

public final class SixteenDependencyProvider extends GeneratedFactory {
    public SixteenDependencyProvider(DependencyProvider p0, DependencyProvider p1, DependencyProvider p2, DependencyProvider p3, DependencyProvider p4, DependencyProvider p5, DependencyProvider p6, DependencyProvider p7, DependencyProvider p8, DependencyProvider p9, DependencyProvider p10, DependencyProvider p11, DependencyProvider p12, DependencyProvider p13, DependencyProvider p14, DependencyProvider p15) {
        super(0, 0, p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15);
    }
}
