// Stand-in for the outside logging library's list of compliance entries.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ComplianceStore {
    public static final List entries = new ArrayList();

    private ComplianceStore() {}
}
