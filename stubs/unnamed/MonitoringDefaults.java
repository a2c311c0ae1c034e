// Stand-in for the outside metrics library's default binding MonitoringDefaults.
package unnamed;

public final class MonitoringDefaults {
    public static final StaticProvider INSTANCE = new StaticProvider(7);

    private MonitoringDefaults() {}
}
