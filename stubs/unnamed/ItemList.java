// Stand-in for the list library's immutable list: the one class that all its aliases hand out (see FixedList).
package unnamed;

import java.util.Collection;

public final class ItemList<E> extends ColorUtils<E> {
    static final ItemList EMPTY_LIST = EmptyEmojiList.INSTANCE;
    /** The library's unused size marker. */
    public static int marker;

    ItemList(Object[] items) {
        super(items);
    }

    public static <E> ItemList<E> fromList(Collection<? extends E> items) {
        return FixedList.copyOf(items);
    }
}
