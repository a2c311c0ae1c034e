// Stand-in alias of the list library's immutable list (see FixedList).
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class ImmutableList<E> extends EmptyList<E> {
    /** The library's unused size marker. */
    public static int d;

    ImmutableList(Object[] items) {
        super(items);
    }

    @SafeVarargs
    public static <E> ItemList<E> of(E... items) {
        return new ItemList<E>(items.clone());
    }

    public static <E> ItemList<E> copyOf(Collection<? extends E> items) {
        return FixedList.copyOf(items);
    }

    /** The items as a list. */
    public List<E> asList() {
        return this;
    }
}
