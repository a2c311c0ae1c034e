// Stand-in for Kotlin's Float.roundToInt.
package unnamed;

public final class Rounding {
    private Rounding() {}

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("NaN has no nearest int");
        }
        return Math.round(value);
    }
}
