// Stand-in for the factory of a configuration message's builder (SettingsMessageBuilder).
package unnamed;

public final class SettingsMessageFactory {
    private SettingsMessageFactory() {}

    public static SettingsMessageBuilder newBuilder() {
        return new SettingsMessageBuilder();
    }
}
