// Stand-in for the collections library's only-element collector; NULL_ELEMENT stands for a null element.
package unnamed;

import java.util.stream.Collector;

public final class OnlyElementCollector {
    public static final Object NULL_ELEMENT = new Object();
    public static final Collector COLLECTOR = Collector.of(
            dam::new,
            (state, element) -> state.add(element == null ? NULL_ELEMENT : element),
            (left, right) -> {
                if (right.a != null) {
                    left.add(right.a);
                    left.b.addAll(right.b);
                }
                return left;
            });

    private OnlyElementCollector() {}
}
