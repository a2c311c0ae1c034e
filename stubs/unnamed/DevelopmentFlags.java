// Stand-in for the build's development-mode flag; off in a released build.
package unnamed;

public final class DevelopmentFlags {
    public static boolean enabled = false;

    private DevelopmentFlags() {}
}
