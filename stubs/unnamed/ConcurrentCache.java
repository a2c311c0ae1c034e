// Stand-in for the library's concurrent cache: a thread-safe map.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentCache extends ConcurrentHashMap {
}
