// Stand-in for the outside metrics library's default binding SamplingDefaults.
package unnamed;

public final class SamplingDefaults {
    public static final StaticProvider INSTANCE = new StaticProvider(4);

    private SamplingDefaults() {}
}
