// Stand-in for the map helper that copies registered entries into a new map.
package unnamed;

import java.util.Map;

public final class Interpolators {
    private Interpolators() {
    }

    public static void putAll(Map from, Map to) {
        to.putAll(from);
    }
}
