// Stand-in for the fragment library's strict-mode policy flags.
package unnamed;

public final class StrictModePolicy {
    public static int flags;

    private StrictModePolicy() {}
}
