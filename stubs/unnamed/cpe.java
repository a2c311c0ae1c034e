// Stand-in for the list library's range map entry: a range and its value.
package unnamed;

import java.util.AbstractMap;

public final class cpe extends AbstractMap.SimpleImmutableEntry<com_2, Object> {
  public cpe(com_2 range, Object value) {
    super(range, value);
  }

  /** The range's upper cut. */
  public clf a() {
    return getKey().c;
  }
}
