// Stand-in for the outside metrics library's default binding SharedDefaults.
package unnamed;

public final class SharedDefaults {
    public static final StaticProvider INSTANCE = new StaticProvider(0);

    private SharedDefaults() {}
}
