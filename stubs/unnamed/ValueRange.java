// Stand-in for the list library's range: the values between a lower and an upper cut.
package unnamed;

public final class ValueRange {
  public final RangeCut lower;
  public final RangeCut upper;

  public ValueRange(RangeCut lower, RangeCut upper) {
    this.lower = lower;
    this.upper = upper;
  }

  /** Whether the range holds no value. */
  public boolean isEmpty() {
    return lower.compareTo(upper) >= 0;
  }

  public boolean contains(Comparable value) {
    return lower.isLessThan(value) && !upper.isLessThan(value);
  }
}
