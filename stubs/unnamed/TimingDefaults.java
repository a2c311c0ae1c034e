// Stand-in for the outside metrics library's default binding TimingDefaults.
package unnamed;

public final class TimingDefaults {
    public static final StaticProvider INSTANCE = new StaticProvider(8);

    private TimingDefaults() {}
}
