// Stand-in alias of the list library's immutable list (see cmf).
package unnamed;

public abstract class ImmutableSequence<E> extends cmf<E> {
    /** The library's unused size marker. */
    public static int counter;

    ImmutableSequence(Object[] items) {
        super(items);
    }
}
