// Stand-in for the list library's range: the values between a lower and an upper cut.
package unnamed;

public final class com_2 {
  public final clf b;
  public final clf c;

  public com_2(clf lower, clf upper) {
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
