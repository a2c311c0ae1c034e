// Stand-in for the lifecycle library's LifecycleOwner under its short name.
package unnamed;

public interface vn {
    LifecycleBase a();
}
