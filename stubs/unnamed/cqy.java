// Stand-in for the list library's empty immutable list (see cmf).
package unnamed;

public final class cqy {
    public static final ItemList a = ItemList.EMPTY_LIST;

    private cqy() {}
}
