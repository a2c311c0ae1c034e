// Stand-in for the collections library's bidirectional map view.
package unnamed;

import java.util.Map;

public interface TwoWayMap extends Map {
}
