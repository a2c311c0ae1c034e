// Stand-in for the Kotlin runtime's list helper and its error for a late-initialised property read too early.
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public final class ListUtilsKt {
    private ListUtilsKt() {}

    public static Object removeLast(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("Nothing to remove from an empty list");
        }
        return list.remove(list.size() - 1);
    }

    public static void uninitializedPropertyAccess(String name) {
        EqualityUtil.throwUninitialized(name);
    }
}
