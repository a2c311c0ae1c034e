// Stand-in alias of the list library's immutable list (see FixedList).
package unnamed;

public abstract class ImmutableSequence<E> extends FixedList<E> {
    /** The library's unused size marker. */
    public static int counter;

    ImmutableSequence(Object[] items) {
        super(items);
    }
}
