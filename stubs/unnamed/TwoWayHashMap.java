// Stand-in for the collections library's hash bidirectional map; inverse caches the reverse view.
package unnamed;

import java.util.HashMap;

public final class TwoWayHashMap extends HashMap implements TwoWayMap {
    public TwoWayMap inverse;

    /** Puts the pair; a value that is already bound to another key is refused. */
    @Override
    public Object put(Object key, Object value) {
        Object old = get(key);
        if (containsValue(value) && (old == null ? value != null : !old.equals(value))) {
            throw new IllegalArgumentException("value already present: " + value);
        }
        return super.put(key, value);
    }
}
