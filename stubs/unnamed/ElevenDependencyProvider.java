// Stand-in for a generated factory of the outside metrics and logging library's bindings.
package unnamed;

public final class ElevenDependencyProvider extends GeneratedFactory {
    public ElevenDependencyProvider(DependencyProvider p0, DependencyProvider p1, DependencyProvider p2, DependencyProvider p3, DependencyProvider p4, DependencyProvider p5, DependencyProvider p6, DependencyProvider p7, DependencyProvider p8, DependencyProvider p9, DependencyProvider p10, int kind) {
        super(0, kind, p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10);
    }

    public ElevenDependencyProvider(DependencyProvider p0, DependencyProvider p1, DependencyProvider p2, DependencyProvider p3, DependencyProvider p4, DependencyProvider p5, DependencyProvider p6, DependencyProvider p7, DependencyProvider p8, DependencyProvider p9, DependencyProvider p10, int kind, Object tail) {
        super(1, kind, p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10);
    }
}
