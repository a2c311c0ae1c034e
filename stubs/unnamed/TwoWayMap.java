// Stand-in for the collections library's bidirectional map: a map whose values are unique too.
package unnamed;

import java.util.Map;

public interface TwoWayMap extends Map {}
