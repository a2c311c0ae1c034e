// Stand-in for the Play-services fragment that carries lifecycle callbacks for an activity.
package unnamed;

public interface LifecycleFragment {
}
