// Stand-in for the lifecycle library's LifecycleOwner.
package unnamed;

public interface HasLifecycle {
    EngineLifecycle getLifecycle();
}
