// Stand-in for the list library's immutable list (the top of its aliases: FixedList, TextList, EmptyEmojiList, EmptyList, ImmutableList, ColorUtils, ItemList).
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.RandomAccess;

/** A fixed list of items; every factory of the aliases hands out an ItemList. */
public abstract class FixedList<E> extends AbstractList<E> implements RandomAccess {
    final Object[] items;
    /** The item count, read as a field by some callers. */
    public final int size;

    FixedList(Object[] items) {
        this.items = items;
        this.size = items.length;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " of " + size);
        }
        return (E) items[index];
    }

    @Override
    public int size() {
        return size;
    }

    /** Copies a collection. */
    public static <E> ItemList<E> copyOf(Collection<? extends E> items) {
        if (items instanceof ItemList) {
            return (ItemList<E>) items;
        }
        return new ItemList<E>(items.toArray());
    }

    /** Copies what an iterator yields. */
    public static <E> ItemList<E> copyOf(Iterator<? extends E> iterator) {
        ArrayList<E> list = new ArrayList<>();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return new ItemList<E>(list.toArray());
    }
}
