// Stand-in for the collections library's immutable map (ImmutableMap.of).
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class cmm extends AbstractMap {
    private final Map entries;

    private cmm(Map entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    public static cmm i(Object key, Object value) {
        Map entries = new LinkedHashMap();
        entries.put(key, value);
        return new cmm(entries);
    }

    @Override
    public Set entrySet() {
        return entries.entrySet();
    }
}
