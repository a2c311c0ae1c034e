// Stand-in for the root configuration message: the module root item.
package unnamed;

public final class RootConfig extends MessageBase {
    public static final RootConfig DEFAULT_INSTANCE = new RootConfig();
    public int bitField0_;
    public ItemConfig moduleRoot_;

    @Override
    public Object b(int method, Object arg) {
        return method == 5 ? new dgg(this) : super.b(method, arg);
    }
}
