// Stand-in alias of the list library's immutable list and its empty instance (see cmf).
package unnamed;

public abstract class EmptyEmojiList<E> extends TextList<E> {
    public static final ItemList INSTANCE = ItemList.EMPTY_LIST;
    public static final ItemList EMPTY = ItemList.EMPTY_LIST;

    EmptyEmojiList(Object[] items) {
        super(items);
    }
}
