// Stand-in for the lifecycle library's Lifecycle.State under its short name.
package unnamed;

public enum vg {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
