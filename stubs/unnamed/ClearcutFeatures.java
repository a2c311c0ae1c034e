// Stand-in for the feature list that the logging service client reports.
package unnamed;

public final class ClearcutFeatures {
    public static final Feature baseFeature = new Feature("clearcut", 1L, true);
    public static final Feature extendedFeature = new Feature("clearcut_extended", 1L, true);

    private ClearcutFeatures() {}
}
