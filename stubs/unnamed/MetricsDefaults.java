// Stand-in for the outside metrics library's default binding MetricsDefaults.
package unnamed;

public final class MetricsDefaults {
    public static final StaticProvider INSTANCE = new StaticProvider(1);

    private MetricsDefaults() {}
}
