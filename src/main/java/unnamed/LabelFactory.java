package unnamed;

/** Provides the label the hook logs under. */
public final class LabelFactory implements ValueProvider {
    private final ValueProvider label;

    public LabelFactory(ValueProvider label) {
        this.label = label;
    }

    @Override
    public Object get() {
        return label.get();
    }
}
