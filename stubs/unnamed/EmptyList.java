// Stand-in alias of the list library's immutable list and its empty instance (see FixedList).
package unnamed;

public abstract class EmptyList<E> extends EmptyEmojiList<E> {
    public static final ItemList INSTANCE = EmptyEmojiList.INSTANCE;
    public static final ItemList EMPTY = EmptyEmojiList.INSTANCE;

    EmptyList(Object[] items) {
        super(items);
    }
}
