// Stand-in for Kotlin's collection helpers (last, lastIndex).
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * On an empty list, last throws and lastIndex gives -1.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {}

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("An empty list has no last element");
        }
        return list.get(list.size() - 1);
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }
}
