// Stand-in for a message of the emoji library's settings store: the root configuration.
package unnamed;

public final class ConfigContainer extends dgj {
    public static final ConfigContainer DEFAULT_INSTANCE = new ConfigContainer();

    public int bitField0_;
    public RootConfig rootConfig_;
}
