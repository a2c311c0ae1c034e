// Stand-in for the message library's extension store: entries kept by their key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ProtoStore {
    private final Map<ProtoKey, Object> entries = new HashMap<>();

    public Object get(ProtoKey key) {
        return entries.get(key);
    }

    public void put(ProtoKey key, Object value) {
        entries.put(key, value);
    }
}
