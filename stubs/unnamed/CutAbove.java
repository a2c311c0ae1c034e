// Stand-in for the list library's cut just above a value (a closed upper end).
package unnamed;

public final class CutAbove extends RangeCut {
  public CutAbove(Comparable endpoint) {
    super(endpoint);
  }

  @Override
  @SuppressWarnings("unchecked")
  boolean isLessThan(Comparable value) {
    return endpoint.compareTo(value) < 0;
  }

  @Override
  int side() {
    return 1;
  }
}
