// Stand-in alias of the list library's immutable list (see cmf).
package unnamed;

public abstract class cjv<E> extends cmf<E> {
    cjv(Object[] items) {
        super(items);
    }

    @SafeVarargs
    public static <E> ItemList<E> t(E... items) {
        return ImmutableList.of(items);
    }
}
