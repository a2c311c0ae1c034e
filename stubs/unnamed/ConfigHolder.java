// Stand-in for the emoji library's holder of a configuration being built.
package unnamed;

public final class ConfigHolder {
    public final dgg containerBuilder = new dgg(ConfigContainer.DEFAULT_INSTANCE);
}
