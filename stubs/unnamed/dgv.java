// Stand-in for the message library's map adapter that shows an int-valued map field through a value converter.
package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class dgv extends AbstractMap<Object, Object> {
    private final Map<Object, Object> map;
    private final cjh converter;

    public dgv(Map map, cjh converter) {
        this.map = map;
        this.converter = converter;
    }

    @Override
    public Object remove(Object key) {
        Object old = map.remove(key);
        return old == null ? null : converter.a(old);
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        Map<Object, Object> converted = new LinkedHashMap<>();
        for (Map.Entry<Object, Object> e : map.entrySet()) converted.put(e.getKey(), converter.a(e.getValue()));
        return converted.entrySet();
    }
}
