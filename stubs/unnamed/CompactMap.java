// Stand-in for the collection library's SimpleArrayMap: a map that exposes its entry count as size.
package unnamed;

import java.util.LinkedHashMap;

public class CompactMap extends LinkedHashMap<Object, Object> {
    public int size;

    @Override
    public Object put(Object key, Object value) {
        Object old = super.put(key, value);
        size = super.size();
        return old;
    }

    @Override
    public Object remove(Object key) {
        Object old = super.remove(key);
        size = super.size();
        return old;
    }

    @Override
    public void clear() {
        super.clear();
        size = 0;
    }
}
