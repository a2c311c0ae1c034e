// Stand-in for the outside metrics library's default binding ServiceDefaults.
package unnamed;

public final class ServiceDefaults {
    public static final StaticProvider INSTANCE = new StaticProvider(2);

    private ServiceDefaults() {}
}
