// Stand-in for the outside logging library's holder of the one process-level compliance data provider.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ComplianceProviderHolder {
    public static final AtomicReference provider = new AtomicReference();

    private ComplianceProviderHolder() {}
}
