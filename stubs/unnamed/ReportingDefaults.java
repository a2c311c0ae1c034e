// Stand-in for the outside metrics library's default binding ReportingDefaults.
package unnamed;

public final class ReportingDefaults {
    public static final StaticProvider INSTANCE = new StaticProvider(5);

    private ReportingDefaults() {}
}
