// Stand-in for the message library's map field: b tells whether it may be written, a() gives a writable copy.
package unnamed;

import java.util.LinkedHashMap;

public class MapField extends LinkedHashMap<Object, Object> {
    public boolean b = true;

    public MapField a() {
        MapField copy = new MapField();
        copy.putAll(this);
        return copy;
    }

    static MapField empty() {
        MapField map = new MapField();
        map.b = false;
        return map;
    }
}
