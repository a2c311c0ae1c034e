// Stand-in for the activity library's holder of a result key's lifecycle observers (a type only here).
package unnamed;

public class LifecycleObserverHolder {
}
