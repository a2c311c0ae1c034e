// Stand-in for the flag library's cache of flag values by name.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ValueCache {
    public final ConcurrentHashMap entries = new ConcurrentHashMap();
}
