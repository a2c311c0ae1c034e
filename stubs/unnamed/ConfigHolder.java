// Stand-in for the holder of a configuration being built: the container builder.
package unnamed;

public class ConfigHolder {
    public final dgg containerBuilder = new dgg(ConfigContainer.DEFAULT_INSTANCE);
}
