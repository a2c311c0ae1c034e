// Stand-in for the collections library's range ordering: by lower bound, then by upper bound.
package unnamed;

import java.util.Comparator;

public final class IntervalOrder {
    public static final Comparator LEXICOGRAPHIC = (a, b) -> {
        int byLower = ((Interval) a).lower.compareWith(((Interval) b).lower);
        return byLower != 0 ? byLower : ((Interval) a).upper.compareWith(((Interval) b).upper);
    };

    private IntervalOrder() {}
}
