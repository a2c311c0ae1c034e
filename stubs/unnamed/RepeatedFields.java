// Stand-in for the message library's builder helper that adds every element of an iterable to a repeated field.
package unnamed;

import java.util.List;

public final class RepeatedFields {
    private RepeatedFields() {
    }

    public static void addAll(Iterable<?> values, List list) {
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("A repeated field takes no null");
            }
            list.add(value);
        }
    }
}
