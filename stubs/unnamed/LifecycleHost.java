// Stand-in for the Play-services holder of the activity that lifecycle callbacks attach to.
package unnamed;

public interface LifecycleHost {
}
