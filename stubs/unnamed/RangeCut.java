// Stand-in for the list library's range cut: a point just below or just above a value.
package unnamed;

public abstract class RangeCut implements Comparable<RangeCut> {
  final Comparable endpoint;

  RangeCut(Comparable endpoint) {
    this.endpoint = endpoint;
  }

  /** Whether the value lies above this cut. */
  abstract boolean isLessThan(Comparable value);

  abstract int side();

  /** Compares two cuts: by value, then the cut below a value before the cut above it. */
  @Override
  @SuppressWarnings("unchecked")
  public int compareTo(RangeCut other) {
    int result = endpoint.compareTo(other.endpoint);
    return result != 0 ? result : Integer.compare(side(), other.side());
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof RangeCut && compareTo((RangeCut) other) == 0;
  }

  @Override
  public int hashCode() {
    return endpoint.hashCode() * 31 + side();
  }
}
