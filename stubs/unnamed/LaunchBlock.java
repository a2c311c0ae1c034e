// Stand-in for the lifecycle library's block that ties a coroutine scope to its lifecycle.
package unnamed;

public final class LaunchBlock {
    public final EngineScope scope;

    public LaunchBlock(EngineScope scope, Object continuation) {
        this.scope = scope;
    }
}
