// Stand-in for the lifecycle library's mutable creation extras: values by key, copied from the initial extras.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class wq {
    public final Map values = new LinkedHashMap();

    public wq(wq initial) {
        if (initial != null) {
            values.putAll(initial.values);
        }
    }

    public final void a(Object key, Object value) {
        values.put(key, value);
    }
}
