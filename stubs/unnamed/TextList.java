// Stand-in alias of the list library's immutable list (see FixedList).
package unnamed;

import java.util.Collection;

public abstract class TextList<E> extends FixedList<E> {
    TextList(Object[] items) {
        super(items);
    }

    public static <E> ItemList<E> copyOf(Collection<? extends E> items) {
        return FixedList.copyOf(items);
    }
}
