// Stand-in for the list library's iterable helpers: y tells whether two iterables hold equal items in order.
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class cvj {
    private cvj() {}

    public static boolean y(Iterable first, Iterable second) {
        Iterator a = first.iterator();
        Iterator b = second.iterator();
        while (a.hasNext()) {
            if (!b.hasNext() || !Objects.equals(a.next(), b.next())) {
                return false;
            }
        }
        return !b.hasNext();
    }
}
