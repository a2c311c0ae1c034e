// Stand-in for the collections library's reverse view of a bidirectional map: values to keys.
package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class InverseTwoWayMap extends AbstractMap implements TwoWayMap {
    private final TwoWayHashMap forward;

    public InverseTwoWayMap(TwoWayHashMap forward) {
        this.forward = forward;
    }

    @Override
    public Set entrySet() {
        Set entries = new LinkedHashSet();
        for (Object entry : forward.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            entries.add(new SimpleImmutableEntry(e.getValue(), e.getKey()));
        }
        return entries;
    }
}
