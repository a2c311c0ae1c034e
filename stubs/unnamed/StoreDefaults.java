// Stand-in for the emoji library's settings-store constants.
package unnamed;

public final class StoreDefaults {
    public static final int VERSION = 1;

    private StoreDefaults() {}
}
