// Stand-in for the outside metrics library's default binding TracingDefaults.
package unnamed;

public final class TracingDefaults {
    public static final StaticProvider INSTANCE = new StaticProvider(6);

    private TracingDefaults() {}
}
