package unnamed;

public final class Threshold {
    public final float value;

    /**
     * Always 0.25; no constructor takes another value.
     */
    public Threshold() {
        this.value = 0.25f;
    }
}
