// Stand-in for the services-library fragment that carries lifecycle callbacks for an activity.
package unnamed;

public interface LifecycleFragment {
}
