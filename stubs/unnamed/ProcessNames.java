// Stand-in for the cached process name.
package unnamed;

public final class ProcessNames {
    public static String cachedName;

    private ProcessNames() {
    }
}
