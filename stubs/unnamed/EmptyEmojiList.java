// Stand-in alias of the list library's immutable list and its empty instance (see FixedList).
package unnamed;

public abstract class EmptyEmojiList<E> extends TextList<E> {
    public static final ItemList INSTANCE = new ItemList(new Object[0]);
    public static final ItemList EMPTY = INSTANCE;

    EmptyEmojiList(Object[] items) {
        super(items);
    }
}
