// Stand-in for the collection library's long-keyed map (LongSparseArray), under its shortened name.
package unnamed;

import java.util.HashMap;

public final class mf {
    private final HashMap<Long, Object> values = new HashMap<>();

    public mf(Object unused) {}

    /** Puts a value for the key. */
    public void f(long key, Object value) {
        values.put(key, value);
    }

    public Object get(long key) {
        return values.get(key);
    }
}
