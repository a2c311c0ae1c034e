// Stand-in for the collections library's immutable range set: disjoint ranges in order.
package unnamed;

public final class IntervalSet {
    public static final IntervalSet EMPTY = new IntervalSet(ImmutableList.of());
    public static final IntervalSet ALL = new IntervalSet(ImmutableList.of(Interval.ALL));

    public final ImmutableList ranges;

    public IntervalSet(ImmutableList ranges) {
        this.ranges = ranges;
    }

    @Override
    public String toString() {
        return String.valueOf(ranges);
    }
}
