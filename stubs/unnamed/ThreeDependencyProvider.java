// Stand-in for a generated factory of the outside metrics and logging library's bindings.
package unnamed;

import android.app.Application;

import java.util.Map;

public final class ThreeDependencyProvider extends GeneratedFactory {
    public ThreeDependencyProvider(DependencyProvider p0, DependencyProvider p1, DependencyProvider p2, int kind) {
        super(0, kind, p0, p1, p2);
    }

    public ThreeDependencyProvider(DependencyProvider p0, DependencyProvider p1, DependencyProvider p2, int kind, byte[] tail) {
        super(1, kind, p0, p1, p2);
    }

    public ThreeDependencyProvider(DependencyProvider p0, DependencyProvider p1, DependencyProvider p2, int kind, int[] tail) {
        super(2, kind, p0, p1, p2);
    }

    @Override
    public Object get() {
        // The start-up listeners hook over the application and the listener providers by name.
        if (group == 2 && kind == 5) {
            return new StartupListenersHook((Application) inputs[0].get(), (Map) inputs[2].get());
        }
        return super.get();
    }
}
