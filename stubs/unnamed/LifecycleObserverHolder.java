// Stand-in for the activity library's holder of a result key's lifecycle observers: the lifecycle
// they were added to and the observers, which clearObservers takes off it again.
package unnamed;

import java.util.ArrayList;

public class LifecycleObserverHolder {
    public EngineLifecycle lifecycle;
    public final ArrayList<vf> observers = new ArrayList<>();

    public void clearObservers() {
        lifecycle.observers.removeAll(observers);
        observers.clear();
    }
}
