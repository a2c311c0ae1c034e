// Stand-in for a configured item message: id and type.
package unnamed;

public final class ItemConfig extends MessageBase {
    public static final ItemConfig DEFAULT_INSTANCE = new ItemConfig();
    public int bitField0_;
    public String id_ = "";
    public ItemType type_ = ItemType.UNKNOWN;
}
