/*
 * Comparator that calls the wrapped function's a on both objects and returns the resulting
 * Number's intValue; any other result type fails the cast.
 */
package unnamed;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final TwoArgFunction function;

    public FunctionComparator(TwoArgFunction function) {
        this.function = function;
    }

    @Override
    public final int compare(Object t1, Object t2) {
        Number score = (Number) this.function.a(t1, t2);
        return score.intValue();
    }
}
