// Stand-in for the lifecycle library's observer of lifecycle events.
package unnamed;

public interface LifecycleStateObserver {
    void onStateChanged(LifecycleSource owner, LifecycleEvent event);
}
