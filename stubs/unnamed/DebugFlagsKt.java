// Stand-in for the flag library's debug switch: off in a release build.
package unnamed;

public final class DebugFlagsKt {
    public static boolean enabled = false;

    private DebugFlagsKt() {}
}
