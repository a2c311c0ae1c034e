// Stand-in for the list library's hash bidirectional map: each value belongs to one key, and the
// inverse view reads values back to their keys.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class TwoWayHashMap extends TwoWayMap {
  /** The inverse view, made on first use by its reader. */
  public TwoWayMap inverse;
  final Map<Object, Object> keysByValue = new HashMap<>();

  @Override
  public Object put(Object key, Object value) {
    Object owner = keysByValue.get(value);
    if (owner != null && !owner.equals(key)) {
      throw new IllegalArgumentException(value + " already belongs to another key");
    }
    Object old = super.put(key, value);
    if (old != null) {
      keysByValue.remove(old);
    }
    keysByValue.put(value, key);
    return old;
  }

  @Override
  public boolean containsValue(Object value) {
    return keysByValue.containsKey(value);
  }
}
