// Stand-in for the builder of a settings message with a level; build gives a copy of what is set.
package unnamed;

public class SettingsMessageBuilder {
    public int level;

    public SettingsMessageBuilder build() {
        SettingsMessageBuilder built = new SettingsMessageBuilder();
        built.level = level;
        return built;
    }
}
