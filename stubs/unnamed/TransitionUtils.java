// Stand-in for the collections library's argument checks and single-element lookup.
package unnamed;

import java.util.Iterator;

public final class TransitionUtils {
    private TransitionUtils() {}

    public static void checkArgument(boolean condition, String template, Object first, Object second) {
        if (!condition) {
            // String.format throws on a mismatched specifier, unlike the library's lenient %s-only
            // formatting.
            throw new IllegalArgumentException(String.format(template, first, second));
        }
    }

    public static Object getOnlyElement(Iterable iterable) {
        Iterator iterator = iterable.iterator();
        Object only = iterator.next();
        if (iterator.hasNext()) {
            throw new IllegalArgumentException("More than one element in " + iterable);
        }
        return only;
    }
}
