// Stand-in for the lifecycle library's mutable creation extras: values by key, copied from defaults.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class wq {
  public final Map<Object, Object> values = new HashMap<>();

  public wq() {}

  public wq(wq defaults) {
    values.putAll(defaults.values);
  }

  public void a(Object key, Object value) {
    values.put(key, value);
  }
}
