// Stand-in for the collections library's hash bidirectional map: keys and values both unique; the inverse view is kept once made.
package unnamed;

import java.util.HashMap;

public class TwoWayHashMap extends HashMap implements TwoWayMap {
    public TwoWayMap inverse;

    @Override
    public Object put(Object key, Object value) {
        if (containsValue(value) && !java.util.Objects.equals(get(key), value)) {
            throw new IllegalArgumentException("value already present: " + value);
        }
        return super.put(key, value);
    }
}
