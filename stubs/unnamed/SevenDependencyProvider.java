// Stand-in for a generated factory of the outside metrics and logging library's bindings.
package unnamed;

public final class SevenDependencyProvider extends GeneratedFactory {
    public SevenDependencyProvider(DependencyProvider p0, DependencyProvider p1, DependencyProvider p2, DependencyProvider p3, DependencyProvider p4, DependencyProvider p5, DependencyProvider p6, int kind) {
        super(0, kind, p0, p1, p2, p3, p4, p5, p6);
    }

    public SevenDependencyProvider(DependencyProvider p0, DependencyProvider p1, DependencyProvider p2, DependencyProvider p3, DependencyProvider p4, DependencyProvider p5, DependencyProvider p6, int kind, byte[] tail) {
        super(1, kind, p0, p1, p2, p3, p4, p5, p6);
    }

    public SevenDependencyProvider(DependencyProvider p0, DependencyProvider p1, DependencyProvider p2, DependencyProvider p3, DependencyProvider p4, DependencyProvider p5, DependencyProvider p6, int kind, char[] tail) {
        super(2, kind, p0, p1, p2, p3, p4, p5, p6);
    }

    public SevenDependencyProvider(DependencyProvider p0, DependencyProvider p1, DependencyProvider p2, DependencyProvider p3, DependencyProvider p4, DependencyProvider p5, DependencyProvider p6, int kind, short[] tail) {
        super(3, kind, p0, p1, p2, p3, p4, p5, p6);
    }
}
