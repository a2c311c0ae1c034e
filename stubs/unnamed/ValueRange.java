// Stand-in for the list library's range: the values between a lower and an upper cut.
package unnamed;

public final class ValueRange {
  public final RangeCut b;
  public final RangeCut c;

  public ValueRange(RangeCut lower, RangeCut upper) {
    this.b = lower;
    this.c = upper;
  }

  /** Whether the range holds no value. */
  public boolean d() {
    return b.a(c) >= 0;
  }

  public boolean contains(Comparable value) {
    return b.isLessThan(value) && !c.isLessThan(value);
  }
}
