// Stand-in for the lifecycle library's ReportFragment class: holds its companion.
package unnamed;

public final class wa {
    public static final vz Companion = new vz();

    private wa() {}
}
