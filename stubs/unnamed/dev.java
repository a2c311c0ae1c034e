// Stand-in for the message library's builder helper that adds every element of an iterable to a repeated field.
package unnamed;

import java.util.List;

public final class dev {
    private dev() {
    }

    public static void d(Iterable<?> values, List list) {
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("A repeated field takes no null");
            }
            list.add(value);
        }
    }
}
