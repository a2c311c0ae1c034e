// Stand-in for the collections library's range: the values between a lower and an upper bound.
package unnamed;

public final class Interval {
    public static final Interval ALL = new Interval(Bound.BELOW_ALL, Bound.ABOVE_ALL);

    public final Bound lower;
    public final Bound upper;

    /**
     * Unlike the library's range, which rejects a lower bound above the upper one, bounds go
     * unchecked here.
     */
    public Interval(Bound lower, Bound upper) {
        this.lower = lower;
        this.upper = upper;
    }

    public boolean isEmpty() {
        return lower.equals(upper);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Interval && lower.equals(((Interval) o).lower) && upper.equals(((Interval) o).upper);
    }

    @Override
    public int hashCode() {
        return lower.hashCode() * 31 + upper.hashCode();
    }

    @Override
    public String toString() {
        return lower + ".." + upper;
    }
}
