// Stand-in for the flag library's factory of settings; a boolean setting is a registered Flag.
package unnamed;

public final class BatchKeyFactory {
    private BatchKeyFactory() {}

    public static Flag newBooleanSetting(String name, boolean defaultValue) {
        return FlagRegistry.instance.register(Boolean.class, name, Boolean.valueOf(defaultValue));
    }
}
