// Stand-in for the builder of a metrics configuration with an on switch and a sampling rate; build gives a copy of what is set.
package unnamed;

public class ProtoBuilderA {
    public boolean enabled;
    public int rate;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public ProtoBuilderA buildConfig() {
        return build();
    }

    public ProtoBuilderA build() {
        ProtoBuilderA built = new ProtoBuilderA();
        built.enabled = enabled;
        built.rate = rate;
        return built;
    }
}
