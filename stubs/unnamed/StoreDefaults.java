// Stand-in for the version constant of the flag bundle store.
package unnamed;

public final class StoreDefaults {
    public static final int VERSION = 1;

    private StoreDefaults() {
    }
}
