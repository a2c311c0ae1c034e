// Stand-in for the outside metrics library's default binding SharedRegistry.
package unnamed;

public final class SharedRegistry {
    public static final StaticProvider INSTANCE = new StaticProvider(9);

    private SharedRegistry() {}
}
