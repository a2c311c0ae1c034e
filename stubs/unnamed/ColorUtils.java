// Stand-in alias of the list library's immutable list (see FixedList): listOf is of, fromIterator copies an iterator.
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class ColorUtils<E> extends ImmutableList<E> {
    /** The library's unused size marker. */
    public static int flags;

    ColorUtils(Object[] items) {
        super(items);
    }

    @SafeVarargs
    public static <E> ItemList<E> listOf(E... items) {
        return ImmutableList.of(items);
    }

    public static <E> ItemList<E> copyOf(Collection<? extends E> items) {
        return FixedList.copyOf(items);
    }

    public static <E> ItemList<E> fromIterator(Iterator<? extends E> iterator) {
        return FixedList.copyOf(iterator);
    }
}
