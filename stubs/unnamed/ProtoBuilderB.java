// Stand-in for the builder of a metrics configuration with an on switch and an active switch; build gives a copy of what is set.
package unnamed;

public class ProtoBuilderB {
    public boolean enabled;
    public boolean active;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public ProtoBuilderB buildConfig() {
        return build();
    }

    public ProtoBuilderB build() {
        ProtoBuilderB built = new ProtoBuilderB();
        built.enabled = enabled;
        built.active = active;
        return built;
    }
}
