// Stand-in for the list library's range map: entries by their ranges' lower cuts.
package unnamed;

import java.util.NavigableMap;
import java.util.TreeMap;

public final class RangeMap {
  public final NavigableMap<RangeCut, RangeEntry> entries = new TreeMap<>();

  /** Puts a value for the range between two cuts, unless the range is empty. */
  public void putRange(RangeCut lower, RangeCut upper, Object value) {
    ValueRange range = new ValueRange(lower, upper);
    if (!range.isEmpty()) {
      entries.put(lower, new RangeEntry(range, value));
    }
  }
}
