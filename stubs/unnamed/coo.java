// Stand-in for the list library's empty immutable list instance.
package unnamed;

public final class coo {
    public static final ItemList a = ItemList.EMPTY_LIST;

    private coo() {}
}
