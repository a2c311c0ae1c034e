// Stand-in for the configuration container message: the root configuration.
package unnamed;

public final class ConfigContainer extends MessageBase {
    public static final ConfigContainer DEFAULT_INSTANCE = new ConfigContainer();
    public int bitField0_;
    public RootConfig rootConfig_;
}
