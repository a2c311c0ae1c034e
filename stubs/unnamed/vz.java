// Stand-in for the window library's extension version lookup: no window extension on this host.
package unnamed;

public final class vz {
    private vz() {}

    public static zz k() {
        return null;
    }
}
