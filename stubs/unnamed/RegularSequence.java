// Stand-in alias of the list library's array-backed immutable list and its empty instance (see FixedList).
package unnamed;

public final class RegularSequence<E> extends ImmutableSequence<E> {
    public static final RegularSequence EMPTY = new RegularSequence(new Object[0]);

    RegularSequence(Object[] items) {
        super(items);
    }
}
