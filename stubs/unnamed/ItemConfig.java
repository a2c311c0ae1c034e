// Stand-in for a message of the emoji library's settings store: one item's id and type.
package unnamed;

public final class ItemConfig extends dgj {
    public static final ItemConfig DEFAULT_INSTANCE = new ItemConfig();

    public int bitField0_;
    public String id_ = "";
    public ItemType type_;
}
