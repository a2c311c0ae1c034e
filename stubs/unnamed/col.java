// Stand-in alias of the list library's immutable list (see FixedList): r is of, o is copyOf, h the list view.
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class col<E> extends ImmutableList<E> {
    col(Object[] items) {
        super(items);
    }

    public static <E> ItemList<E> r(E item) {
        return ImmutableList.of(item);
    }

    public static <E> ItemList<E> o(Collection<? extends E> items) {
        return FixedList.copyOf(items);
    }

    /** The items as a list. */
    public List<E> h() {
        return this;
    }
}
