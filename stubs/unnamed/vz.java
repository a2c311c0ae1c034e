// Stand-in for the window library's extension version lookup: no window extension on this host.
package unnamed;

public final class vz {
    vz() {}

    /** The activity's lifecycle is reported by the fragment that the caller adds next. */
    public static void a(android.app.Activity activity) {
        java.util.Objects.requireNonNull(activity);
    }

    public static zz k() {
        return null;
    }
}
