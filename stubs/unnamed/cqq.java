// Stand-in for the collections library's only-element collector; b stands for a null element.
package unnamed;

import java.util.stream.Collector;

public final class cqq {
    public static final Object b = new Object();
    public static final Collector a = Collector.of(
            dam::new,
            (state, element) -> state.add(element == null ? b : element),
            (left, right) -> {
                if (right.a != null) {
                    left.add(right.a);
                    left.b.addAll(right.b);
                }
                return left;
            });

    private cqq() {}
}
