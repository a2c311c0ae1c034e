// Stand-in alias of the list library's immutable list (see FixedList).
package unnamed;

public abstract class cjv<E> extends FixedList<E> {
    cjv(Object[] items) {
        super(items);
    }

    @SafeVarargs
    public static <E> ItemList<E> t(E... items) {
        return ImmutableList.of(items);
    }
}
