// Stand-in for the desugaring library's Comparator static helpers: Java's own.
package j$.util;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToLongFunction;

public final class Comparator$_CC {
    private Comparator$_CC() {}

    public static Comparator comparing(Function key) {
        return Comparator.comparing(key);
    }

    public static Comparator comparing(Function key, Comparator order) {
        return Comparator.comparing(key, order);
    }

    public static Comparator comparingLong(ToLongFunction key) {
        return Comparator.comparingLong(key);
    }

    public static Comparator reverseOrder() {
        return Comparator.reverseOrder();
    }
}
