// Stand-in for a message of the emoji library's settings store: the module's root item.
package unnamed;

public final class RootConfig extends dgj {
    public static final RootConfig DEFAULT_INSTANCE = new RootConfig();

    public int bitField0_;
    public ItemConfig moduleRoot_;
}
