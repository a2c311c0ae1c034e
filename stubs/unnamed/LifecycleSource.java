// Stand-in: the lifecycle library's LifecycleOwner under another name; the same as HasLifecycle.
package unnamed;

public interface LifecycleSource extends HasLifecycle {
}
