// Stand-in for the lifecycle library's Lifecycle: something observers can be added to.
package unnamed;

public abstract class LifecycleBase {
    public abstract void b(vf observer);
}
