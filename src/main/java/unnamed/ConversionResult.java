package unnamed;

/** The result of converting one event message. */
public final class ConversionResult {
    private final Object value;

    public ConversionResult(Object value) {
        this.value = value;
    }

    public final Object value() {
        return value;
    }
}
