// Stand-in for the lifecycle library's repeat-on-lifecycle block.
package unnamed;

public final class vy {
    public final EngineLifecycle lifecycle;
    public final vg state;
    public final dpt block;

    public vy(EngineLifecycle lifecycle, vg state, dpt block, dof continuation) {
        this.lifecycle = lifecycle;
        this.state = state;
        this.block = block;
    }
}
