// Stand-in for the lifecycle library's repeat-on-lifecycle block.
package unnamed;

public final class vy {
    public final EngineLifecycle lifecycle;
    public final vg state;
    public final TwoArgFunction block;

    public vy(EngineLifecycle lifecycle, vg state, TwoArgFunction block, dof continuation) {
        this.lifecycle = lifecycle;
        this.state = state;
        this.block = block;
    }
}
