/*
 * Maps a double to the string label of the range that contains it, or to null when no range does.
 */
package unnamed;

import java.util.Map;
import java.util.function.DoubleFunction;

public final class RangeLabelFunction implements DoubleFunction {
    public final RangeMap rangeMap;

    public RangeLabelFunction(RangeMap emojiRangeMap) {
        this.rangeMap = emojiRangeMap;
    }

    @Override
    public final Object apply(double d) {
        Double value = d;
        CutBelow key = new CutBelow(value);
        // The floor entry is the nearest range starting at or below the value, and it must still
        // contain the value. A value past the end of that range, or below every range, therefore
        // gives null.
        Map.Entry floorEntry = this.rangeMap.entries.floorEntry(key);
        Map.Entry entry;
        if (floorEntry != null && ((RangeEntry) floorEntry.getValue()).getKey().contains(value)) {
            entry = (Map.Entry) floorEntry.getValue();
        } else {
            entry = null;
        }
        return (entry != null ? (String) entry.getValue() : null);
    }
}
