// Stand-in for the list library's range map entry: a range and its value.
package unnamed;

import java.util.AbstractMap;

public final class RangeEntry extends AbstractMap.SimpleImmutableEntry<ValueRange, Object> {
  public RangeEntry(ValueRange range, Object value) {
    super(range, value);
  }

  /** The range's upper cut. */
  public RangeCut upperCut() {
    return getKey().upper;
  }
}
