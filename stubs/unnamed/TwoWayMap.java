// Stand-in for the list library's bidirectional map: a map that can be read in one direction.
package unnamed;

import java.util.HashMap;

public class TwoWayMap extends HashMap<Object, Object> {}
