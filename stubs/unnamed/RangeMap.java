// Stand-in for the list library's range map: entries by their ranges' lower cuts.
package unnamed;

import java.util.NavigableMap;
import java.util.TreeMap;

public final class RangeMap {
  public final NavigableMap<RangeCut, RangeEntry> a = new TreeMap<>();

  /** Puts a value for the range between two cuts, unless the range is empty. */
  public void b(RangeCut lower, RangeCut upper, Object value) {
    ValueRange range = new ValueRange(lower, upper);
    if (!range.d()) {
      a.put(lower, new RangeEntry(range, value));
    }
  }
}
