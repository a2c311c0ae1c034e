// Stand-in for a generated factory of the outside metrics and logging library's bindings.
package unnamed;

import android.app.Application;

import java.util.Set;

public final class SixDependencyProvider extends GeneratedFactory {
    public SixDependencyProvider(DependencyProvider p0, DependencyProvider p1, DependencyProvider p2, DependencyProvider p3, DependencyProvider p4, DependencyProvider p5, int kind) {
        super(0, kind, p0, p1, p2, p3, p4, p5);
    }

    public SixDependencyProvider(DependencyProvider p0, DependencyProvider p1, DependencyProvider p2, DependencyProvider p3, DependencyProvider p4, DependencyProvider p5, int kind, boolean[] tail) {
        super(1, kind, p0, p1, p2, p3, p4, p5);
    }

    public SixDependencyProvider(DependencyProvider p0, DependencyProvider p1, DependencyProvider p2, DependencyProvider p3, DependencyProvider p4, DependencyProvider p5, int kind, byte[] tail) {
        super(2, kind, p0, p1, p2, p3, p4, p5);
    }

    public SixDependencyProvider(DependencyProvider p0, DependencyProvider p1, DependencyProvider p2, DependencyProvider p3, DependencyProvider p4, DependencyProvider p5, int kind, char[] tail) {
        super(3, kind, p0, p1, p2, p3, p4, p5);
    }

    public SixDependencyProvider(DependencyProvider p0, DependencyProvider p1, DependencyProvider p2, DependencyProvider p3, DependencyProvider p4, DependencyProvider p5, int kind, int[] tail) {
        super(4, kind, p0, p1, p2, p3, p4, p5);
    }

    public SixDependencyProvider(DependencyProvider p0, DependencyProvider p1, DependencyProvider p2, DependencyProvider p3, DependencyProvider p4, DependencyProvider p5, int kind, short[] tail) {
        super(5, kind, p0, p1, p2, p3, p4, p5);
    }

    @Override
    public Object get() {
        // The start-up listener that registers the bound activity lifecycle callbacks.
        if (group == 1 && kind == 5) {
            return new LifecycleCallbacksListener((Application) inputs[4].get(), (Set) inputs[1].get(), (Set) inputs[2].get());
        }
        return super.get();
    }
}
