// Stand-in for the collections library's immutable map (of: a map of one entry).
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class FixedMap extends AbstractMap {
    private final Map entries;

    private FixedMap(Map entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    public static FixedMap of(Object key, Object value) {
        Map entries = new LinkedHashMap();
        entries.put(key, value);
        return new FixedMap(entries);
    }

    @Override
    public Set entrySet() {
        return entries.entrySet();
    }
}
