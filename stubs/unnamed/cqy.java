// Stand-in for the list library's empty immutable list (see FixedList).
package unnamed;

public final class cqy {
    public static final ItemList a = ItemList.EMPTY_LIST;

    private cqy() {}
}
