// Stand-in for the services-library holder of the activity that lifecycle callbacks attach to.
package unnamed;

public interface LifecycleHost {
}
