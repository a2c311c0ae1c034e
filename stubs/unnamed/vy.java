// Stand-in for the lifecycle library's repeat-on-lifecycle block.
package unnamed;

public final class vy {
    public final EngineLifecycle lifecycle;
    public final LifecycleState state;
    public final TwoArgFunction block;

    /**
     * Kotlin's suspend lambda keeps its continuation, but this constructor ignores it.
     */
    public vy(EngineLifecycle lifecycle, LifecycleState state, TwoArgFunction block, Continuation continuation) {
        this.lifecycle = lifecycle;
        this.state = state;
        this.block = block;
    }
}
