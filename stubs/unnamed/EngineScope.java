// Stand-in for the lifecycle library's coroutine scope of one lifecycle.
package unnamed;

public final class EngineScope {
    public final EngineLifecycle lifecycle;
    public final ScopeContext context;

    public EngineScope(EngineLifecycle lifecycle, ScopeContext context) {
        this.lifecycle = lifecycle;
        this.context = context;
    }
}
