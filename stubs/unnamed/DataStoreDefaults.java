// Stand-in for the data store's registered extra handlers; this app registers none.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class DataStoreDefaults {
    public static final Map ENTRIES = Collections.emptyMap();

    private DataStoreDefaults() {
    }
}
