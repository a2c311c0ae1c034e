// Stand-in for the message library's map field: b tells whether it may be written, a() gives a writable copy.
package unnamed;

import java.util.LinkedHashMap;

public class dhl extends LinkedHashMap<Object, Object> {
    public boolean b = true;

    public dhl a() {
        dhl copy = new dhl();
        copy.putAll(this);
        return copy;
    }

    static dhl empty() {
        dhl map = new dhl();
        map.b = false;
        return map;
    }
}
