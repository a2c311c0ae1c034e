// Stand-in for the collections library's inverse view of a bidirectional map: looks keys up by value.
package unnamed;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class InverseTwoWayMap extends AbstractMap implements TwoWayMap {
    private final TwoWayHashMap forward;

    public InverseTwoWayMap(TwoWayHashMap forward) {
        this.forward = forward;
    }

    @Override
    public Object get(Object value) {
        for (Object entry : forward.entrySet()) {
            if (Objects.equals(((Map.Entry) entry).getValue(), value)) {
                return ((Map.Entry) entry).getKey();
            }
        }
        return null;
    }

    @Override
    public Set entrySet() {
        Set inverse = new HashSet();
        for (Object entry : forward.entrySet()) {
            inverse.add(new SimpleImmutableEntry(((Map.Entry) entry).getValue(), ((Map.Entry) entry).getKey()));
        }
        return inverse;
    }
}
