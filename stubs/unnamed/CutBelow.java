// Stand-in for the list library's cut just below a value (a closed lower end).
package unnamed;

public final class CutBelow extends RangeCut {
  public CutBelow(Comparable endpoint) {
    super(endpoint);
  }

  @Override
  @SuppressWarnings("unchecked")
  boolean isLessThan(Comparable value) {
    return endpoint.compareTo(value) <= 0;
  }

  @Override
  int side() {
    return 0;
  }
}
