// Stand-in for the outside library's synchronized set multimap: keys to sets of values, with a running count.
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class TraceSessionTracker {
    public final Map map = new HashMap();
    public int totalSize;

    public Collection createCollection() {
        return new HashSet();
    }
}
