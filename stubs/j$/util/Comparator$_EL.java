// Stand-in for the desugaring library's Comparator default-method helpers: Java's own.
package j$.util;

import java.util.Comparator;
import java.util.function.Function;

public final class Comparator$_EL {
    private Comparator$_EL() {}

    public static Comparator reversed(Comparator comparator) {
        return comparator.reversed();
    }

    public static Comparator thenComparing(Comparator first, Comparator second) {
        return first.thenComparing(second);
    }

    public static Comparator thenComparing(Comparator first, Function key) {
        return first.thenComparing(key);
    }
}
