// Stand-in for the desugaring library's Collections helper: Java's own.
package j$.util;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DesugarCollections {
    private DesugarCollections() {}

    public static List unmodifiableList(List list) {
        return Collections.unmodifiableList(list);
    }

    public static Map unmodifiableMap(Map map) {
        return Collections.unmodifiableMap(map);
    }

    public static Set synchronizedSet(Set set) {
        return Collections.synchronizedSet(set);
    }
}
