// Stand-in for a generated factory of the outside metrics and logging library's bindings.
package unnamed;

public final class FiveDependencyProvider extends GeneratedFactory {
    public FiveDependencyProvider(DependencyProvider p0, DependencyProvider p1, DependencyProvider p2, DependencyProvider p3, DependencyProvider p4, int kind) {
        super(0, kind, p0, p1, p2, p3, p4);
    }

    public FiveDependencyProvider(DependencyProvider p0, DependencyProvider p1, DependencyProvider p2, DependencyProvider p3, DependencyProvider p4, int kind, char[] tail) {
        super(1, kind, p0, p1, p2, p3, p4);
    }

    public FiveDependencyProvider(DependencyProvider p0, DependencyProvider p1, DependencyProvider p2, DependencyProvider p3, DependencyProvider p4, int kind, float[] tail) {
        super(2, kind, p0, p1, p2, p3, p4);
    }

    public FiveDependencyProvider(DependencyProvider p0, DependencyProvider p1, DependencyProvider p2, DependencyProvider p3, DependencyProvider p4, int kind, int[] tail) {
        super(3, kind, p0, p1, p2, p3, p4);
    }

    public FiveDependencyProvider(DependencyProvider p0, DependencyProvider p1, DependencyProvider p2, DependencyProvider p3, DependencyProvider p4, int kind, short[] tail) {
        super(4, kind, p0, p1, p2, p3, p4);
    }
}
