// Stand-in for the build's debug and internal flags; off in a released build.
package unnamed;

public final class BuildFlags {
    public static boolean debug = false;
    public static boolean internal = false;

    private BuildFlags() {}
}
