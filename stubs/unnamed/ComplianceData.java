// Stand-in for the outside logging library's process-level compliance data provider.
package unnamed;

public final class ComplianceData {
    final Object source;

    public ComplianceData(Object source) {
        this.source = source;
    }
}
