// Stand-in for the list library's range map: entries by their ranges' lower cuts.
package unnamed;

import java.util.NavigableMap;
import java.util.TreeMap;

public final class cpf {
  public final NavigableMap<clf, cpe> a = new TreeMap<>();

  /** Puts a value for the range between two cuts, unless the range is empty. */
  public void b(clf lower, clf upper, Object value) {
    com_2 range = new com_2(lower, upper);
    if (!range.d()) {
      a.put(lower, new cpe(range, value));
    }
  }
}
