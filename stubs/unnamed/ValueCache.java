// Stand-in for a key-value cache: its entries by key.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class ValueCache {
    public final ConcurrentHashMap<String, CachedValue> entries = new ConcurrentHashMap<>();
}
