// Stand-in for the list library's collector into an immutable list.
package unnamed;

import java.util.stream.Collector;
import java.util.stream.Collectors;

public final class ckn {
  public static final Collector a = Collectors.collectingAndThen(Collectors.toList(), ImmutableList::copyOf);

  private ckn() {}
}
