// Stand-in for a generated factory of the outside metrics and logging library's bindings.
package unnamed;

import java.util.Map;
import java.util.Optional;
import java.util.Set;

public final class TwoDependencyProvider extends GeneratedFactory {
    public TwoDependencyProvider(DependencyProvider p0, DependencyProvider p1, int kind) {
        super(0, kind, p0, p1);
    }

    public TwoDependencyProvider(DependencyProvider p0, DependencyProvider p1, int kind, Object tail) {
        super(1, kind, p0, p1);
    }

    @Override
    public Object get() {
        // The two start-up products: the registry of start-up hooks and the crash handler hook.
        if (group == 1 && kind == 13) {
            return new ComponentRegistry((Optional) inputs[0].get(), (Map) inputs[1].get());
        }
        if (group == 0 && kind == 14) {
            return new CrashHandlerHook((Set) inputs[0].get(), inputs[1]);
        }
        return super.get();
    }
}
