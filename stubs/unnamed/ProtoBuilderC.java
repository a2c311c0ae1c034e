// Stand-in for the builder of a metrics configuration with an on switch; build gives a copy of what is set.
package unnamed;

public class ProtoBuilderC {
    public boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public ProtoBuilderC build() {
        ProtoBuilderC built = new ProtoBuilderC();
        built.enabled = enabled;
        return built;
    }
}
