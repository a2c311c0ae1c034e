// Stand-in for the collections library's range bound (a cut): just below or just above a value, or past every value.
package unnamed;

public final class Bound {
    public static final Bound BELOW_ALL = new Bound(null, -1);
    public static final Bound ABOVE_ALL = new Bound(null, 1);

    public final Comparable value;
    /** -1 just below value, 1 just above it; with no value, below or above every value. */
    final int side;

    private Bound(Comparable value, int side) {
        this.value = value;
        this.side = side;
    }

    public static Bound below(Comparable value) {
        return new Bound(value, -1);
    }

    public static Bound above(Comparable value) {
        return new Bound(value, 1);
    }

    public int compareWith(Bound other) {
        if (value == null || other.value == null) {
            if (value == null && other.value == null) {
                return Integer.compare(side, other.side);
            }
            return value == null ? side : -other.side;
        }
        int byValue = value.compareTo(other.value);
        return byValue != 0 ? byValue : Integer.compare(side, other.side);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Bound && compareWith((Bound) o) == 0;
    }

    @Override
    public int hashCode() {
        return (value == null ? 0 : value.hashCode()) * 31 + side;
    }

    @Override
    public String toString() {
        return value == null ? (side < 0 ? "-inf" : "+inf") : (side < 0 ? "[" + value : value + "]");
    }
}
